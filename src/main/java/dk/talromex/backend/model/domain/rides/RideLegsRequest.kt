package dk.talromex.backend.model.domain.rides
