/*
 * Top-level steps shared by tests. galleryPhoto writes a small PNG, registers it with
 * MediaStoreProvider and grants image read permissions. pickAndCrop drives the image picker and
 * crop fragments through AppHost.waitUntil, closing any shown ad on every poll. deviceContact
 * writes a raw contact with a name row and a phone row through the content resolver and returns
 * the contact id the provider assigns.
 */
package com.ct3

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import com.ct3.screen.MainActivity
import com.ct3.screen.crop.CropImageFragment
import com.ct3.screen.imagepicker.ImagePickerFragment
import host.MediaStoreProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A photo in the host's gallery (MediaStore) that the app may read. */
fun galleryPhoto(name: String): File {
    val app = RuntimeEnvironment.getApplication()
    // The photo lands under the cache dir in a Camera folder, and mkdirs creates that folder
    // first.
    val photo = File(app.cacheDir, "Camera/$name").apply { parentFile!!.mkdirs() }
    // This is a blank 60x40 ARGB image; PNG is lossless, so the quality of 100 does not change it.
    photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    MediaStoreProvider.register().addPhoto(photo, 100)
    // Both media permissions are granted, so the app can read the photo with either one.
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
    return photo
}

/** On the image picker: taps the only photo, Done, and on the crop screen that opens, the confirm tick. */
fun pickAndCrop(activity: MainActivity) {
    // Closing an ad inside the condition lets an ad that covers the picker be dismissed on each
    // poll; the wait ends when exactly one photo row is shown.
    AppHost.waitUntil { AppHost.closeAdIfShown(); (AppHost.screen(activity) as? ImagePickerFragment)?.binding?.rvPhotos?.childCount == 1 }
    val picker = AppHost.screen(activity) as ImagePickerFragment
    picker.binding!!.rvPhotos.getChildAt(0).findViewById<View>(R.id.cvTheme).performClick()
    // Done is only tapped once it becomes visible after the selection.
    AppHost.waitUntil { picker.binding?.ivDone?.visibility == View.VISIBLE }
    picker.binding!!.ivDone.performClick()
    // A non-null wholeImageRect marks the crop view as holding the image before the tick is
    // tapped.
    AppHost.waitUntil { AppHost.closeAdIfShown(); (AppHost.screen(activity) as? CropImageFragment)?.binding?.cropImageView?.wholeImageRect != null }
    (AppHost.screen(activity) as CropImageFragment).binding!!.ivConfirm.performClick()
}

/** A contact of the device (another app wrote it into the host's contacts provider): its contact id. */
fun deviceContact(name: String, phone: String): Long {
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    val raw = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues())!!
    // The new raw contact's id is the last segment of the returned URI.
    val rawId = raw.lastPathSegment!!.toLong()
    // Each Data row is tied to the raw contact by RAW_CONTACT_ID and typed by MIMETYPE.
    resolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
        put(ContactsContract.Data.RAW_CONTACT_ID, rawId)
        put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
        put(StructuredName.DISPLAY_NAME, name)
    })
    resolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
        put(ContactsContract.Data.RAW_CONTACT_ID, rawId)
        put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
        put(Phone.NUMBER, phone)
    })
    // The raw contact's CONTACT_ID column gives the id of the aggregated contact.
    return resolver.query(raw, arrayOf(ContactsContract.RawContacts.CONTACT_ID), null, null, null)!!.use { it.moveToFirst(); it.getLong(0) }
}
