/*
 * Contents object with no data; setting it only marks the page as loaded.
 */
package dk.talromex.screens_mvp.rental_ad.create

data object CreateRentalAdScreenContents
