/*
 * Hosts the app's bottom-navigation screens. onCreate builds the view binding by hand from
 * activity_main, logs a view event and wires the BottomNavigationView to the navigation host, then
 * asks for the notification permission and an FCM token. Item taps come back through
 * onNavigationItemSelected, which sets the status bar text colour for the target screen before
 * navigating. A shared view model flag can also push the scan screen. Back opens a dialog instead
 * of leaving, and destroying the activity outside a configuration change ends the process.
 */
package com.garrizo.power.main

import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import com.garrizo.power.databinding.MainHistoryBinding
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.activity.BaseActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import app.listeners.CustomDialog
import app.listeners.ImageClickListener
import kotlin.system.exitProcess

class MainActivity : BaseActivity(), NavigationBarView.OnItemSelectedListener {

    /**
     * Built in onCreate before setContentView; because it is lateinit, reading it any earlier
     * throws.
     */
    lateinit var binding: MainHistoryBinding

    @SuppressLint("ResourceType")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Scan and home get light status bar text (statusBarDarkFont(false)); every other
        // destination gets dark text.
        when (item.itemId) {
            R.id.navigation_scan -> {
                ImmersionBar.with(this).statusBarDarkFont(false).init();
            }
            R.id.navigation_home -> {
                ImmersionBar.with(this).statusBarDarkFont(false).init();
            }
            else -> {
                ImmersionBar.with(this).statusBarDarkFont(true).init();
            }
        }

        // The menu item id doubles as the destination id in the navigation graph, so each menu
        // entry needs a matching destination or navigate throws.
        navController.navigate(item.itemId, null)
        // Returning true marks the item as selected; an item with an empty or null title is still
        // navigated to but is not shown as selected.
        return !TextUtils.isEmpty(item.title)
    }

    /**
     * Assigned in onCreate before the item listener and the navigateToScan observer that use it
     * are registered.
     */
    lateinit var navController: NavController

    @SuppressLint("MissingSuperCall")

    override fun onBackPressed() {
        // super is not called, so back never finishes the activity directly; leaving goes through
        // the dialog.
        CustomDialog(this, ImageClickListener(this, 1)).show()
    }

    @SuppressLint("ResourceType", "UnspecifiedRegisterReceiverFlag")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        val layout = view as ConstraintLayout
        // Fails at once with the resource name if the layout lacks nav_view, rather than failing
        // later on a cast.
        val bottomNav = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.nav_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.nav_view)
            )
        binding = MainHistoryBinding(layout, 1, layout, bottomNav)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Each creation, including a rebuild after rotation, logs one view_item event tagged
        // MainActivity with content type app_view.
        val bundle = Bundle().apply {
            AnalyticsHelper.putItemInfo(this,"item_id","item_name","MainActivity")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        }
        App.mFirebaseAnalytics.logEvent("view_item",bundle)
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // findNavController looks the host up in the content view, so this must come after
        // setContentView.
        navController = findNavController(R.id.nav_host_fragment_activity_main)
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)
        val navView = binding.navigationOrList as BottomNavigationView
        navView.setupWithNavController(navController)
        (binding.navigationOrList as BottomNavigationView).setItemIconTintList(null)
        (binding.navigationOrList as BottomNavigationView).setOnItemSelectedListener(this)

        // Observation follows this activity's lifecycle; only a true value navigates to the scan
        // screen, and false is ignored.
        App.holder.getViewModel().navigateToScan.observe(this){
            if(it){
                navController.navigate(R.id.navigation_scan,null)
            }
        }

        //调用封装的XXPermissions
        XXPermissions.with(this)
            //申请单个权限
            .permission(Permission.POST_NOTIFICATIONS)
            .request(object: OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                }
            })

        // The token arrives asynchronously; its completion goes to a new AnalyticsHelper instance.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(AnalyticsHelper())

        //判断用户设备是否有Google驱动
        val api: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        //检查Google服务是否可用
        api.isGooglePlayServicesAvailable(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving this activity ends the app process, including every other activity still open; a
        // rebuild for a configuration change does not.
        if (!isChangingConfigurations) exitProcess(0)
    }
}
