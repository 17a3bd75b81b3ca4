/*
 * Exercises what hangs off the home screen: the QR scanner and point collection, the ads dialog,
 * banners and a home tile's colour. It also covers the web pages of the FAQ tab and a workshop
 * tile, and push notifications. Scans run through the BarcodeReader fragment and the OCR screen,
 * or start CollecPointActivity directly with a code and an optional volume. The owner's point
 * balance in the backend is checked afterwards. Pictures are checked by sampling pixel colours,
 * and notifications through Robolectric's NotificationManager shadow.
 */
package com.fennora.loyaltyapp.core

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.CollecPoint.CollecPointActivity
import com.fennora.loyaltyapp.ui.OcrCapture.OcrCaptureActivity
import com.fennora.loyaltyapp.ui.ScanQr.ScanQrActivity
import com.fennora.loyaltyapp.ui.banner.BannerActivity
import com.fennora.loyaltyapp.ui.drlube.DrLubeActivity
import com.fennora.loyaltyapp.ui.globalerrorui.ErrorActivity
import com.fennora.loyaltyapp.ui.home.AdsDetailActivity
import com.fennora.loyaltyapp.ui.home.BannerDetailActivity
import com.fennora.loyaltyapp.ui.home.HomeFragment
import com.fennora.loyaltyapp.utils.FirebaseMessagingServiceImplement
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import info.androidhive.barcode.BarcodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

class HomeExtrasTest : CoreTest() {
    /**
     * Home is the navigation host's primary fragment, so it is reached through the host's child
     * fragment manager.
     */
    private fun home(main: MainActivity): HomeFragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment

    private fun scanScreen(main: MainActivity): ScanQrActivity {
        home(main).requireView().findViewById<View>(R.id.btnScanQr).performClick()
        return next(main, ScanQrActivity::class.java)
    }

    private fun collect(code: String, volume: Double? = null): CollecPointActivity {
        // Starts collection as the scan screens would, with the code and, only when one is given,
        // a volume.
        val intent = Intent(app, CollecPointActivity::class.java).putExtra("qrCode", code)
        volume?.let { intent.putExtra("volume", it) }
        return Robolectric.buildActivity(CollecPointActivity::class.java, intent).setup().get()
    }

    @Test
    fun theScannerOpensOnceCameraAndLocationAreGranted() {
        val main = signIn()
        // With both permissions denied, the scan button asks for them instead of opening the
        // scanner.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        home(main).requireView().findViewById<View>(R.id.btnScanQr).performClick()
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        // Robolectric records the request but never answers it, so the result is passed to the
        // activity by hand, all granted. The scanner then opens.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        next(main, ScanQrActivity::class.java)
    }

    @Test
    fun theAdsDialogOpensAnAdAndClosesTheAdsOneByOne() {
        // Adds a second ad copied from the first, so the dialog lists two.
        backend.table("ads").add(backend.table("ads")[0].deepCopy().asJsonObject.apply { addProperty("id", "a-2"); addProperty("subject", "Servis Berkala") })
        val main = signIn()
        val list = main.sheet().requireView().findViewById<RecyclerView>(R.id.rv_ads)
        clickRow(list, 0)
        // Tapping the picture opens the ad's detail. The close icon then drops that ad, leaving
        // one.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.adsImage).performClick()
        assertEquals("Oli Baru Telah Hadir", next(main, AdsDetailActivity::class.java).text(R.id.tv_title))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_close).performClick()
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theAdsDialogShowsItsAdsAgainWhenHomeTurns() {
        val main = signIn()
        main.sheet()
        // signIn built the activity, so its controller is read from the shadow in order to
        // recreate it. The recreated home must show the ads dialog with its one ad again.
        val controller = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(main), "controller")
        controller.recreate()
        waitUntil { controller.get().sheet().requireView().findViewById<RecyclerView>(R.id.rv_ads).adapter?.itemCount == 1 }
    }

    @Test
    fun theBannerListPagesAndOpensABanner() {
        // Twelve copies, b-3 to b-14, added to two banners give fourteen, and the list first shows
        // ten.
        for (i in 3..14) backend.table("banners").add(backend.table("banners")[0].deepCopy().asJsonObject.apply { addProperty("id", "b-$i"); addProperty("subject", "Banner $i") })
        val main = signIn()
        home(main).requireView().findViewById<View>(R.id.textView4).performClick()
        val banners = next(main, BannerActivity::class.java)
        val list = banners.findViewById<RecyclerView>(R.id.rewadListView)
        waitUntil { list.adapter!!.itemCount == 10 }
        // A fixed 800-pixel height lets a 10000-pixel scroll reach the end and load the remaining
        // four.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        list.scrollBy(0, 10000)
        waitUntil { list.adapter!!.itemCount == 14 }
        clickRow(list, 1)
        assertEquals("Servis Gratis", next(banners, BannerDetailActivity::class.java).text(R.id.tv_title_banner))
    }

    @Test
    fun theHomeBannerShowsItsPicture() {
        val slider = home(signIn()).requireView().findViewById<View>(R.id.imageSlider)
        // stubs/backend/files/banner.png: an orange rectangle on a pale ground
        waitUntil { centreColour(slider.findViewById(R.id.img)) == Color.rgb(0xF5, 0x7C, 0x00) }
    }

    @Test
    fun aTypedQrCodeCollectsItsPoints() {
        val scan = scanScreen(signIn())
        scan.type(R.id.kode, "NX7K2Q9A01")
        scan.click(R.id.button2)
        val collect = next(scan, CollecPointActivity::class.java)
        waitUntil { collect.text(R.id.textPoin) == "10" }
        // The balance rises from 1250 by the 10 points shown, and the code is marked as claimed by
        // u-1.
        assertEquals(1260, user(OWNER_PHONE)["point"].asInt)
        assertEquals("u-1", backend.find("qrCodes", "code", "NX7K2Q9A01")["claimedBy"].asString)
    }

    @Test
    fun anOldSeriesCodeIsScoredForTheVolumeReadFromThePackage() {
        val scan = scanScreen(signIn())
        (scan.supportFragmentManager.findFragmentById(R.id.barcode_fragment) as BarcodeReader).scan("839201574612")
        // This code needs a volume, so the OCR screen opens to read it from the package label
        // first.
        val ocr = next(scan, OcrCaptureActivity::class.java)
        ocr.read("OLI MESIN MOBIL SAE 20W-50 4L")
        val collect = next(ocr, CollecPointActivity::class.java)
        waitUntil { collect.text(R.id.textPoin) == "35" }
        // 1250 plus the 35 points scored for this volume.
        assertEquals(1285, user(OWNER_PHONE)["point"].asInt)
    }

    @Test
    fun aCodeScoresOnlyOnceAndAWrongVolumeIsRefused() {
        session()
        val first = collect("NX8M4R2B17")
        waitUntil { first.text(R.id.textPoin) == "40" }
        val again = collect("NX8M4R2B17")
        waitUntil { again.text(R.id.message) == "Kode QR sudah digunakan." }
        // The volume passed does not match the product, so nothing is scored.
        val wrong = collect("839201574613", 4.0)
        waitUntil { wrong.text(R.id.message) == "Volume tidak sesuai dengan produk." }
        // Only the first collect counted: 1250 + 40.
        assertEquals(1290, user(OWNER_PHONE)["point"].asInt)
    }

    @Test
    fun aCollectThatCannotReachTheServerSaysSo() {
        session()
        cutNetwork()
        val collect = collect("NX7K2Q9A01")
        waitUntil { collect.text(R.id.message) == app.getString(R.string.server_error) }
        // Besides the server_error message, the status shows the fail text.
        assertEquals(app.getString(R.string.fail), collect.text(R.id.status))
    }

    @Test
    fun aRootedDeviceCannotCollectPoints() {
        val scan = scanScreen(signIn())
        // With the build tags set to "test-keys", the collect goes to the error screen with the
        // root message and the balance stays 1250.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "test-keys")
        scan.type(R.id.kode, "NX7K2Q9A01")
        scan.click(R.id.button2)
        assertEquals(app.getString(R.string.root_message), next(scan, ErrorActivity::class.java).text(R.id.message))
        assertEquals(1250, user(OWNER_PHONE)["point"].asInt)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aHomeTileShowsItsIconOnItsColour() {
        val main = signIn()
        val menu = main.findViewById<RecyclerView>(R.id.recyclerViewMenu)
        var found: View? = null
        // Finds the e-commerce tile among the laid-out children and waits until it has a width,
        // since an unmeasured tile has no pixels.
        waitUntil { found = (0 until menu.childCount).map { menu.getChildAt(it) }.firstOrNull { texts(it).contains(main.getString(R.string.ecommerce)) }; (found?.width ?: 0) > 0 }
        val tile = found as ViewGroup
        val icon = tile.findViewById<View>(R.id.imageCategory)
        // The colour just left of the tile's icon must be homeFabOrange.
        assertEquals(ContextCompat.getColor(main, R.color.homeFabOrange), colourLeftOf(tile, icon))
    }

    @Test
    fun theFaqTabAndTheWorkshopTileShowTheirSites() {
        val main = signIn()
        openTile(main, R.string.drLube)
        val site = next(main, DrLubeActivity::class.java).findViewById<WebView>(R.id.wv_content)
        // The workshop tile loads its site in the WebView.
        assertEquals("https://workshop.example/", shadowOf(site).lastLoadedUrl)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_faqs
        var faq: WebView? = null
        waitUntil { faq = main.findViewById(R.id.wv_content); faq != null }
        assertEquals("https://api.loyalty.example/faq", shadowOf(faq).lastLoadedUrl)
        // The FAQ tab loads its page with an X-App-Key header.
        assertEquals("YOUR_APP_KEY", shadowOf(faq).lastAdditionalHttpHeaders["X-App-Key"])
    }

    @Test
    fun aPushNotificationOpensTheInboxTab() {
        val service = Robolectric.setupService(FirebaseMessagingServiceImplement::class.java)
        // A data-only message with a title and body is posted as a single notification.
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Promo Akhir Tahun", "body" to "Poin ganda bulan ini."), null))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Promo Akhir Tahun", shadowOf(notification).contentTitle)
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        // The notification's tap intent asks for the inbox tab, and opening home with it while
        // signed in selects that tab.
        assertEquals("inbox", intent.getStringExtra("targetFragment"))
        session()
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId == R.id.navigation_inbox }
    }

    @Test
    fun aMessageWithBothPayloadsAndNoTitleInItsDataIsShownOnce() {
        val service = Robolectric.setupService(FirebaseMessagingServiceImplement::class.java)
        // The data holds only the body, while the notification payload holds both title and body.
        // The service must still post exactly one notification with that body.
        service.onMessageReceived(RemoteMessage(mapOf("body" to "Poin ganda bulan ini."), RemoteMessage.Notification("Promo", "Poin ganda bulan ini.")))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Poin ganda bulan ini.", shadowOf(notification).contentText)
    }
}
