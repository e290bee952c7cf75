/*
 * Sets up the ad and analytics stack, either through AndroidX Startup's create or by calling
 * initialize directly. Every call re-runs Firebase setup, replants Timber and stores the
 * application context. When d_2.isDebuggable returns true, a call may also install CrashHandler. A
 * one-time block, guarded by HakiAdManager.isInitialized, builds AdManager and its parts in
 * dependency order, registers modules with ModuleHost, logs a device-info event, resolves debug
 * mode, checks for Test Lab, and hooks the dispatcher into activity and process lifecycle. The
 * HakiAdManager object is returned in every case.
 */
package com.android.haki.system

import com.google.firebase.FirebaseApp

import app.core.HakiAdManager
import app.core.HakiApplication

import ads.AdManager
import ads.AppOpenManager
import ads.AdsManager

import analytics.CustomEventBuilder

import app.context.AppContextHolder

import debugmode.DebugMode

import app.analytics.EventLogger

import app.lifecycle.ModuleHost

import app.referrer2.InstallReferrerPlugin
import app.referrer2.RemoteDebugTree
import app.referrer2.logMessage



import app.update.EmergencyUpdateObserver

import app.ads.config.AdConfig
import app.ads.config.CrashHandler
import app.ads.config.HakiEnvironment

import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer

import com.airbnb.epoxy.Carousel
import com.bumptech.glide.d_2

import timber.log.Timber

class HakiInitializer : Initializer<HakiAdManager> {

    override fun create(context: Context): HakiAdManager {
        return initialize(context)
    }

    /**
     * With an empty list, Startup runs this initializer without running any other initializer
     * first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList() // No dependencies required
    }

    companion object {
        /**
         * Init HakiAdManager.
         */
        fun initialize(context: Context): HakiAdManager {
            FirebaseApp.initializeApp(context)

            with(Timber) {
                // Uprooting before planting keeps repeated calls from stacking several
                // RemoteDebugTree instances, which would emit each log line more than once.
                uprootAll() // Xóa tất cả cây hiện có để đảm bảo không bị xung đột
                plant(RemoteDebugTree()) // Thêm RemoteDebugTree
            }

            AppContextHolder.context = context.applicationContext

            // The crash handler is wired only when d_2.isDebuggable(context) returns true. Here
            // the context must be an Application, or the cast throws ClassCastException.
            if (d_2.isDebuggable(context)) {
                val crashHandler =
                    CrashHandler.INSTANCE
                CrashHandler.application =
                    context as Application

                // The current default handler is stored on CrashHandler before any replacement.
                CrashHandler.defaultExceptionHandler =
                    Thread.getDefaultUncaughtExceptionHandler()

                // Kiểm tra handler hiện tại có phải là instance của HakiCrashHandler không
                if (CrashHandler.defaultExceptionHandler != null
                    && CrashHandler::class.isInstance(CrashHandler.defaultExceptionHandler)
                ) {
                    // On a second call the stored default is already the CrashHandler installed by
                    // the first call, so this branch only logs and nothing is installed again.
                    Log.e(
                        "HakiUncaughtExceptionHandler",
                        "HakiUncaughtExceptionHandler đã được cài đặt, không làm gì thêm!"
                    )
                } else {
                    // Đăng ký custom crash handler
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler)
                    // The same CrashHandler instance also receives activity lifecycle callbacks
                    // from the application.
                    CrashHandler.application?.registerActivityLifecycleCallbacks(crashHandler)
                    Log.i(
                        "HakiUncaughtExceptionHandler",
                        "HakiUncaughtExceptionHandler đã được cài đặt.",
                    )
                }
            }

            // Mỗi thành phần tiếp theo giữ lại application context
            AppContextHolder.context = context.applicationContext
            AppContextHolder.context = context.applicationContext

            // The flag is set only at the very end, so an exception anywhere in this block leaves
            // it false and the next call runs the whole block again.
            if (!HakiAdManager.isInitialized) {
                FirebaseApp.initializeApp(context)
                with(Timber) {
                    uprootAll()
                    plant(RemoteDebugTree())
                }
                logMessage(
                    "Đã khởi tạo timber và firebase!, 2 thư viện này cần tạo đầu tiên vì được dùng ở mọi nơi trong sản phẩm",
                    HakiAdManager.log
                )

                // The context must be the app's HakiApplication, or the cast throws. Its
                // createAdFactory supplies the factory set at 405.
                val application = context as HakiApplication
                logMessage(
                    "Bắt đầu khởi tạo AdManager - quản lý và phân phối quảng cáo.",
                    HakiAdManager.log
                )
                HakiAdManager.adManager = AdManager()
                HakiAdManager.adManager.adFactory = application.createAdFactory(AdConfig.instance)
                logMessage("Khởi tạo adFactory thành công!", HakiAdManager.log)
                // The order matters: sdkManager is assigned before AppOpenManager, which takes it
                // in its constructor, and initialize() runs only after construction.
                HakiAdManager.adManager.sdkManager = AdsManager(context)
                logMessage("Khởi tạo SDK và GDPR Consent thành công!", HakiAdManager.log)
                HakiAdManager.adManager.appOpenManager =
                    AppOpenManager(HakiAdManager.adManager.sdkManager)
                HakiAdManager.adManager.appOpenManager.initialize()

                val dispatcher = ModuleHost.dispatcher
                // The dispatcher becomes an EventLogger listener before the device-info event is
                // logged, so it receives that event too.
                EventLogger.listeners.add(dispatcher)

                val deviceInfo = CustomEventBuilder()
                // Twelve keys, custom_value_01 to custom_value_12, each get a "LABEL: value"
                // string. On API 34, for example, key 08 holds "SDK_INT: 34".
                deviceInfo.put("custom_value_01", "IS_EMULATOR: ${d_2.isEmulator(AppContextHolder.getContext())}")
                deviceInfo.put("custom_value_02", "BRAND: ${Build.BRAND}")
                deviceInfo.put("custom_value_03", "DEVICE: ${Build.DEVICE}")
                deviceInfo.put("custom_value_04", "FINGERPRINT: ${Build.FINGERPRINT}")
                deviceInfo.put("custom_value_05", "MODEL: ${Build.MODEL}")
                deviceInfo.put("custom_value_06", "MANUFACTURER: ${Build.MANUFACTURER}")
                deviceInfo.put("custom_value_07", "PRODUCT: ${Build.PRODUCT}")
                deviceInfo.put("custom_value_08", "SDK_INT: ${Build.VERSION.SDK_INT}")
                deviceInfo.put("custom_value_09", "RELEASE: ${Build.VERSION.RELEASE}")
                deviceInfo.put("custom_value_10", "HARDWARE: ${Build.HARDWARE}")
                deviceInfo.put("custom_value_11", "HOST: ${Build.HOST}")
                deviceInfo.put("custom_value_12", "ID: ${Build.ID}")
                EventLogger.logEvent("hk_device_info", null, deviceInfo.bundle)

                // The app-open manager, install-referrer plugin and emergency-update observer are
                // registered in that order. onApplicationReady is called only after all three are
                // registered.
                ModuleHost.INSTANCE.registerModule(HakiAdManager.adManager.appOpenManager)
                logMessage("Khởi tạo AppOpenManager thành công!", HakiAdManager.log)
                logMessage("Khởi tạo AdManager thành công!", HakiAdManager.log)
                ModuleHost.INSTANCE.registerModule(InstallReferrerPlugin())
                ModuleHost.INSTANCE.registerModule(EmergencyUpdateObserver())
                dispatcher.onApplicationReady(application)

                val debug = HakiEnvironment.INSTANCE
                val debugEnabled = HakiEnvironment.initialized
                // If the flag is already true, debug mode is activated. Otherwise, when
                // d_2.isDebuggable returns true, the flag is set first and then debug mode is
                // activated. In any other case debug mode stays off. Both active paths show the
                // same toast.
                if (debugEnabled.get()) {
                    DebugMode.activate(context)
                    Toast.makeText(context, "Haki Debug is enabled!", Toast.LENGTH_SHORT).show()
                } else if (d_2.isDebuggable(context)) {
                    debugEnabled.set(true)
                    debug.log.i("context.isDebuggable -> true")
                    DebugMode.activate(context)
                    Toast.makeText(context, "Haki Debug is enabled!", Toast.LENGTH_SHORT).show()
                }

                // Kiểm tra xem đang chạy ở Firebase Test Lab hay không
                val isTestLab = Settings.System.getString(
                    context.contentResolver,
                    "firebase.test.lab"
                ) == "true"

                // Only the exact string "true" in the system setting firebase.test.lab counts. A
                // missing setting reads as null, so ads stay enabled.
                if (isTestLab) {
                    // ẩn quảng cáo ở testlab
                    HakiAdManager.adManager.enabled = false
                    logMessage("HakiAdManager is running in TestLab", HakiAdManager.log)
                }

                // The dispatcher receives both per-activity callbacks and process-level lifecycle
                // events. Adding the observer to ProcessLifecycleOwner's lifecycle must happen on
                // the main thread.
                application.registerActivityLifecycleCallbacks(dispatcher)
                ProcessLifecycleOwner.get().lifecycle.addObserver(dispatcher)
                // A null factory turns off the default snapping for every Epoxy Carousel.
                Carousel.setDefaultGlobalSnapHelperFactory(null)
                // Dark mode is forced for all AppCompat screens, whatever the system setting.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                HakiAdManager.isInitialized = true
            }

            // HakiAdManager is returned whether or not the one-time block ran. Repeat calls
            // therefore redo only the unguarded steps above.
            return HakiAdManager
        }
    }

}
