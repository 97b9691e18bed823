package dk.talromex.backend.model.domain
