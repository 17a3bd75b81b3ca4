/*
 * Builds the home screen of the loyalty app: a grid of feature shortcuts that depends on the
 * user's role, a point total, a vertical pager of balance cards and an auto-cycling banner slider,
 * all fed by LiveData from HomeViewModel. PreferencesHelper flags decide the role, and owners and
 * mechanics get a clickable menu grid while other users get none. onCreateView wires the views and
 * observers once, while onResume refills the menu, empties the card list and asks the view model
 * to reload, so balance cards are rebuilt on every return. Screens that need the camera and
 * location go through launchActivity, which first asks for both permissions and resumes the launch
 * from onRequestPermissionsResult.
 */
package com.fennora.loyaltyapp.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.QueueProcessingType
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.InfoHomeModel
import com.fennora.loyaltyapp.ui.NoScrollGridManager
import com.fennora.loyaltyapp.ui.ScanQr.ScanQrActivity
import com.fennora.loyaltyapp.ui.banner.BannerActivity
import com.fennora.loyaltyapp.ui.blitz.main.SelectBlitzActivity
import com.fennora.loyaltyapp.ui.drlube.DrLubeActivity
import com.fennora.loyaltyapp.ui.ordermodule.order.OrderActivity
import com.fennora.loyaltyapp.ui.pos.main.PosActivity
import com.fennora.loyaltyapp.ui.powerpos.main.PowerPosActivity
import com.fennora.loyaltyapp.ui.promomodule.promo.PromoListActivity
import com.fennora.loyaltyapp.ui.rewardmodule.reward.RewardActivity
import com.fennora.loyaltyapp.ui.talanganmodule.finance.VendorActivity
import com.fennora.loyaltyapp.utils.Utils
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import me.relex.circleindicator.CircleIndicator3
import java.util.ArrayList

/**
 * Fragment whose menu content and balance cards depend on whether PreferencesHelper reports the
 * user as owner, mechanic or neither.
 */
class HomeFragment : LangFragment() {
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Assigned only inside initMenu for owners and mechanics, which is why the last branch of
     * onResume checks isInitialized before using it.
     */
    lateinit var homeMenuAdapter: HomeMenuAdapter

    //qr
    private var mCode: Int=0
    /**
     * Activity class whose launch is waiting on the permission dialog, read back in
     * onRequestPermissionsResult together with mCode.
     */
    private var mClss: Class<*>? = null
    /**
     * Request code that lets onRequestPermissionsResult pick out the camera-and-location request
     * made by launchActivity.
     */
    private val ZXING_CAMERA_PERMISSION = 100

    /**
     * Single request code passed for every activity started through launchActivity, whether the QR
     * scanner or an ordering or POS screen.
     */
    private val ACTIVITY_SCAN_PERSONEL = 0x01

    /**
     * These ids tie each Model.Menu entry built in onResume to its branch in the click handler set
     * in initMenu; a menu id with no matching branch does nothing when tapped.
     */
    private val ORDERING = "ordering"
    private val POS = "pos"
    private val POWER_POS = "powerPos"
    private val PEMBIAYAAN = "pembiayaan"
    private val PROMO = "promo"
    private val REWARD = "reward"
    private val DRLUBE = "drlube"
    private val BLITZ = "blitz"

    /**
     * Cards for the vertical pager: the balance observers append to it, and onResume replaces it
     * with an empty list; the observers read the property each time, so they append to whichever
     * list is current.
     */
    private var cardDataList: MutableList<InfoHomeModel.Data> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Initialize ViewModel scoped to this fragment
        homeViewModel = ViewModelProvider(this, HomeViewModelFactory(requireContext().applicationContext)).get(
            HomeViewModel::class.java
        )
        val root = inflater.inflate(R.layout.fragment_home, container, false)

        initMenu(root)

        val tinyDB = PreferencesHelper(requireContext())
        cardDataList = mutableListOf()

        // Runs on every point emission, including after each loadPoin from onResume; observing
        // with viewLifecycleOwner delivers only while the view exists, so requireView has a view
        // to return.
        homeViewModel.point.observe(viewLifecycleOwner, { point ->
            val poin: String = getString(R.string.poin)
            requireView().findViewById<TextView>(R.id.tv_point).text = "${Utils.getThousandFormat(point.toInt())} $poin"
        })

        homeViewModel.powerBalance.observe(viewLifecycleOwner, { balance ->
            val title: String = getString(R.string.power_balance)
            val value: String = "Rp. ${Utils.getThousandFormat(balance.toInt())}"
            // Each emission appends one card and removes none; only a mechanic publishes the list
            // here, while for an owner the card waits in the list and goes out with the power cash
            // card from the outlet observer, giving two cards if the balance arrived first.
            cardDataList.add(InfoHomeModel.Data("powerBalance", title, value))

            if (tinyDB.isMechanic){
                homeViewModel.addInfoHome(cardDataList)
            }
            
        })
        
        homeViewModel.outlet.observe(viewLifecycleOwner, {
            // A null powerCash is shown as 0.
            val powerCash: Int = it.powerCash ?: 0

            val power50k = powerCash.div(50)

            if (tinyDB.isOwner){
                // Create and add the power cash card
                val title: String = getString(R.string.power_cash)
                val value: String = "Rp. ${Utils.getThousandFormat(powerCash)}"

                cardDataList.add(InfoHomeModel.Data("powerCash", title, value))
                // The whole list is sent, so a powerBalance card already appended is published
                // alongside the power cash card.
                homeViewModel.addInfoHome(cardDataList)

            }

        })

        // Update the info cards when data changes
        homeViewModel.infoHome.observe(viewLifecycleOwner) {
            // Every emission builds a new adapter that replaces the old one, and the indicator is
            // rebound to it; both views are looked up as nullable, so a layout without them just
            // skips these steps.
            val viewPager: ViewPager2? = root.findViewById(R.id.viewPager)
            val infoHomeAdapter = InfoHomeAdapter(it)
            viewPager?.adapter = infoHomeAdapter
            viewPager?.orientation = ViewPager2.ORIENTATION_VERTICAL

            val indicator: CircleIndicator3? = root.findViewById(R.id.indicator)
            indicator?.setViewPager(viewPager)
        }

        homeViewModel.banners.observe(viewLifecycleOwner,{banner ->
            val sliderAdapter: SliderAdapterExample = SliderAdapterExample(requireContext(), banner)
            val imageSlider = requireView().findViewById<SliderView>(R.id.imageSlider)
            imageSlider.setSliderAdapter(sliderAdapter)

            imageSlider.setIndicatorAnimation(IndicatorAnimationType.THIN_WORM)
            imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            imageSlider.autoCycleDirection = SliderView.AUTO_CYCLE_DIRECTION_RIGHT
            // Both indicator colors are transparent, so the worm indicator is effectively
            // invisible while the slider keeps cycling to the right.
            imageSlider.indicatorSelectedColor = Color.TRANSPARENT
            imageSlider.indicatorUnselectedColor = Color.TRANSPARENT
            imageSlider.scrollTimeInSec = 5 //set scroll delay in seconds :
            imageSlider.startAutoCycle()


            // The tapped banner item goes to BannerDetailActivity as a Parcelable extra under the
            // key "data"; the cast throws if the item is not Parcelable.
            sliderAdapter.onItemClick = {
                val intent = Intent(context, BannerDetailActivity::class.java )
                intent.putExtra("data", it as Parcelable)
                startActivity(intent)
            }
        })

        // Create configuration for the ImageLoader
        val config = ImageLoaderConfiguration.Builder(requireContext())
            .threadPriority(Thread.NORM_PRIORITY - 2)
            .denyCacheImageMultipleSizesInMemory()
            .diskCacheFileNameGenerator(Md5FileNameGenerator())
            .diskCacheSize(50 * 1024 * 1024) // 50 MB
            .tasksProcessingOrder(QueueProcessingType.LIFO)
            .writeDebugLogs()
            .build()

        // Initialize ImageLoader
        ImageLoader.getInstance().init(config)


        //Qr code button
        root.findViewById<ImageButton>(R.id.btnScanQr).setOnClickListener {
            // The scanner opens at once only if camera and fine location are both granted;
            // otherwise launchActivity asks for them first.
            launchActivity(ScanQrActivity::class.java, ACTIVITY_SCAN_PERSONEL)

        }


        // Opens the full banner list screen.
        root.findViewById<TextView>(com.fennora.loyaltyapp.R.id.textView4).setOnClickListener {
            val intent = Intent(requireActivity(), BannerActivity::class.java )
            startActivity(intent)
        }

        return root
    }

    /**
     * Runs on every return to the screen, so the menu is rebuilt from the current role flags and
     * fresh data is requested each time.
     */
    override fun onResume() {
        val tinyDB = PreferencesHelper(requireContext())
        if (tinyDB.isOwner){
            // The list order is the grid order. With 4 columns, the owner's 8 items fill two rows
            // of 4.
            val menus = listOf(
                Model.Menu(ORDERING, resources.getString(R.string.ordering), R.color.homeFabGreen, R.drawable.ic_ordering_new),
                Model.Menu(POS, resources.getString(R.string.ecommerce), R.color.homeFabOrange, R.drawable.ic_yukservice_white),
                Model.Menu(POWER_POS, resources.getString(R.string.power_pos), R.color.homeFabBlue, R.drawable.ic_pos_report_items),
                Model.Menu(PEMBIAYAAN, resources.getString(R.string.pinjamanku), R.color.homeFabBlue, R.drawable.ic_pinjamanku32),
                Model.Menu(PROMO, resources.getString(R.string.promo), R.color.homeFabMaroon, R.drawable.ic_discount),
                Model.Menu(REWARD, resources.getString(R.string.title_reward), R.color.homeFabPurple, R.drawable.ic_gift),
                Model.Menu(DRLUBE, resources.getString(R.string.drLube), R.color.homeFabLime, R.drawable.ic_drlube_fix_white),
                Model.Menu(BLITZ, "Monitoring\nProgram", R.color.blitzColorIcon, R.drawable.ic_blitz)
            )
            homeMenuAdapter.setData(menus)
        }else if (tinyDB.isMechanic){
            // Mechanics get four items, which fill exactly one row of the 4-column grid.
            val menus = listOf(
                Model.Menu(PROMO, resources.getString(R.string.promo), R.color.homeFabMaroon, R.drawable.ic_discount),
                Model.Menu(POS, resources.getString(R.string.ecommerce), R.color.homeFabOrange, R.drawable.ic_yukservice_white),
                Model.Menu(REWARD, resources.getString(R.string.title_reward), R.color.homeFabPurple, R.drawable.ic_gift),
                Model.Menu(DRLUBE, resources.getString(R.string.drLube), R.color.homeFabLime, R.drawable.ic_drlube_fix_white),
            )
            homeMenuAdapter.setData(menus)
        }else{
            val menus = listOf(
                Model.Menu(PROMO, resources.getString(R.string.promo), R.color.homeFabMaroon, R.drawable.ic_discount),
                Model.Menu(REWARD, resources.getString(R.string.title_reward), R.color.homeFabPurple, R.drawable.ic_gift),
                Model.Menu(DRLUBE, resources.getString(R.string.drLube), R.color.homeFabLime, R.drawable.ic_drlube_fix_white)
            )
            // initMenu creates no adapter for users who are neither owner nor mechanic, so this
            // guard avoids the uninitialized lateinit exception; their RecyclerView also has no
            // layout manager.
            if (::homeMenuAdapter.isInitialized) homeMenuAdapter.setData(menus)
        }

        // Emptying the list before loadPoin keeps cards from the previous visit from piling up
        // when the balance observers append again.
        cardDataList = mutableListOf()
        homeViewModel.loadPoin()

        super.onResume()
    }

    /**
     * The request code is stored first so that a launch deferred by the permission dialog reuses
     * it.
     */
    private fun launchActivity(clss: Class<*>, code: Int) {
        mCode = code
        // Both permissions must already be held; if either is missing, the class is kept in mClss
        // and both are requested together.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(requireActivity(), clss)
            startActivityForResult(intent, mCode)
        } else {
            mClss = clss
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), ZXING_CAMERA_PERMISSION
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == ZXING_CAMERA_PERMISSION) {
            // An empty grantResults, as from an interrupted request, counts as a denial and shows
            // the toast; mClss is not cleared, so a later grant launches the class stored last.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                mClss?.let {
                    val intent = Intent(requireActivity(), it)
                    startActivityForResult(intent, mCode)
                }
            }else{
                Toast.makeText(context, "Please grant camera permission to use the QR Scanner", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sets up the menu grid and its click routing for owners and mechanics, starting the adapter
     * with an empty list so that onResume supplies the items.
     */
    private fun initMenu(root: View){

        val tinyDB = PreferencesHelper(requireContext())
        if (tinyDB.isOwner){

            // Four fixed columns with scrolling disabled and nested scrolling off, so the grid
            // does not scroll on its own inside the page.
            root.findViewById<RecyclerView>(R.id.recyclerViewMenu).layoutManager = NoScrollGridManager(requireContext(), 4)
            (root.findViewById<RecyclerView>(R.id.recyclerViewMenu).layoutManager as NoScrollGridManager).disableScrolling()
            root.findViewById<RecyclerView>(R.id.recyclerViewMenu).isNestedScrollingEnabled = false

            val menus = ArrayList<Model.Menu>()
            homeMenuAdapter = HomeMenuAdapter(menus, requireContext())
            // Each tap tests the item id against every constant in turn; the ids are distinct, so
            // at most one branch runs. Ordering, POS and Power POS go through launchActivity and
            // so need camera and location permissions, while the others open directly.
            homeMenuAdapter.onItemClick = {
                if (it.id == ORDERING){
                    launchActivity(OrderActivity::class.java, ACTIVITY_SCAN_PERSONEL)
                }
                if (it.id == POS){
                    launchActivity(PosActivity::class.java, ACTIVITY_SCAN_PERSONEL)
                }
                if (it.id == POWER_POS){
                    launchActivity(PowerPosActivity::class.java, ACTIVITY_SCAN_PERSONEL)
                }
                if (it.id == PEMBIAYAAN){
                    val intent = Intent(requireActivity(), VendorActivity::class.java)
                    startActivity(intent)
                }
                if (it.id == PROMO){
                    // Promo opens only when the view model holds a non-empty token; with a null or
                    // empty token the tap does nothing.
                    if ((homeViewModel.token.value?.length ?: 0) > 0){
                        val intent = Intent(requireActivity(), PromoListActivity::class.java)
                        startActivity(intent)
                    }
                }

                if (it.id == REWARD){
                    val intent = Intent(requireActivity(), RewardActivity::class.java)
                    startActivity(intent)
                }

                if (it.id == DRLUBE){
                    val intent = Intent(requireActivity(), DrLubeActivity::class.java)
                    startActivity(intent)
                }

                if (it.id == BLITZ){
                    val intent = Intent(requireActivity(), SelectBlitzActivity::class.java)
                    startActivity(intent)
                }
            }
            root.findViewById<RecyclerView>(R.id.recyclerViewMenu).adapter = homeMenuAdapter
        }else if (tinyDB.isMechanic){
            root.findViewById<RecyclerView>(R.id.recyclerViewMenu).layoutManager = NoScrollGridManager(requireContext(), 4)
            (root.findViewById<RecyclerView>(R.id.recyclerViewMenu).layoutManager as NoScrollGridManager).disableScrolling()
            root.findViewById<RecyclerView>(R.id.recyclerViewMenu).isNestedScrollingEnabled = false

            val menus = ArrayList<Model.Menu>()
            homeMenuAdapter = HomeMenuAdapter(menus, requireContext())
            // For mechanics only POS, PROMO, REWARD and DRLUBE are routed; ORDERING, POWER_POS,
            // PEMBIAYAAN and BLITZ have no branch here.
            homeMenuAdapter.onItemClick = {
                if (it.id == POS){
                    launchActivity(PosActivity::class.java, ACTIVITY_SCAN_PERSONEL)
                }

                if (it.id == PROMO){
                    if ((homeViewModel.token.value?.length ?: 0) > 0){
                        val intent = Intent(requireActivity(), PromoListActivity::class.java)
                        startActivity(intent)
                    }
                }

                if (it.id == REWARD){
                    val intent = Intent(requireActivity(), RewardActivity::class.java)
                    startActivity(intent)
                }

                if (it.id == DRLUBE){
                    val intent = Intent(requireActivity(), DrLubeActivity::class.java)
                    startActivity(intent)
                }
            }
            root.findViewById<RecyclerView>(R.id.recyclerViewMenu).adapter = homeMenuAdapter
        }
    }


    /**
     * Menu entry: id is matched against the constants above, and onResume fills bg with a color
     * resource id and img with a drawable resource id.
     */
    object Model {
        data class Menu(
            val id: String?,
            val title: String,
            val bg: Int,
            val img: Int
        )
    }
}
