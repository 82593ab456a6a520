/*
 * Builds a one-time snapshot of the device into a SystemInfo message when the class is
 * constructed. The snapshot holds the build version fields, the device model fields, the serial
 * number and Android ID, the RPC manager's client id, the supplied app config, RAM and storage
 * sizes, and network details. Each part is made with its own builder and nested into
 * SystemDetails, and nothing is re-read later; callers see the result through systemInfo.
 * getStorageSize is the shared helper that fills total and available bytes for a directory, for
 * both internal and external storage.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import dagger.Lazy
import java.io.File
import java.util.Optional

class SystemInfoProvider(
    val rpcManagerLazy: Lazy<*>,
    context: Context,
    applicationInfo: AppConfig,
    networkUtils: ConnectionManager,
) : SystemInfoSource {
    /**
     * Assigned once at the end of init, so its memory and storage figures reflect construction
     * time.
     */
    val systemInfo: SystemInfo

    init {
        val androidId: String =
            Settings.Secure.getString(context.getContentResolver(), "android_id")
        // ItemBuilder's generic fields carry the build version values, so readers must map them
        // back by this pairing; for example, SDK_INT lands in count.
        val buildBuilder = ItemBuilder()
        buildBuilder.setTitle(Build.VERSION.BASE_OS)
        buildBuilder.setSubtitle(Build.VERSION.CODENAME)
        buildBuilder.setCount(Build.VERSION.SDK_INT)
        buildBuilder.setDescription(Build.VERSION.INCREMENTAL)
        buildBuilder.setUrl(Build.VERSION.RELEASE)
        buildBuilder.setIcon(Build.VERSION.SECURITY_PATCH)
        val buildInfo = buildBuilder.build() as ItemMessage
        val deviceModel =
            DeviceModel
                .newBuilder()
                .setModel(Build.MODEL)
                .setBoard(Build.BOARD)
                .setDevice(Build.DEVICE)
                .setBrand(Build.BRAND)
                .setDisplay(Build.DISPLAY)
                .setFingerprint(Build.FINGERPRINT)
                .setManufacturer(Build.MANUFACTURER)
                .setProduct(Build.PRODUCT)
                .setId(Build.ID)
                .setHardware(Build.HARDWARE)
                .setTags(Build.TAGS)
                .build() as DeviceModel
        // The serial comes from the ro.serialno system property, and the literal N/A is sent when
        // AppUtils returns null.
        val deviceInfo =
            DeviceInfo
                .newBuilder()
                .setSerialNumber(AppUtils.getSystemProperty("ro.serialno") ?: "N/A")
                .setDeviceId(androidId)
                .build() as DeviceInfo
        // Calling get() on the Dagger Lazy here means constructing this provider also resolves the
        // RPC manager. The wifi value goes through Optional: if the wifi service is null or any
        // mapper yields null, the chain falls back to an empty string.
        val systemInfo =
            SystemInfo
                .newBuilder()
                .setDeviceId((rpcManagerLazy.get() as IBuzzRpcManager).clientId)
                .setAndroidId(androidId)
                .setModel(Build.MODEL)
                .setSystemDetails(
                    SystemDetails
                        .newBuilder()
                        .setBuildInfo(buildInfo)
                        .setDeviceModel(deviceModel)
                        .setAppConfig(applicationInfo)
                        .setDeviceInfo(deviceInfo)
                        .setSettings(
                            InfoList
                                .newBuilder()
                                .apply {
                                    val memoryInfo = ActivityManager.MemoryInfo()
                                    val systemService =
                                        context.applicationContext.getSystemService("activity")
                                            as ActivityManager
                                    // getMemoryInfo fills memoryInfo in place, so this call must
                                    // come before totalMem and availMem are read below.
                                    systemService.getMemoryInfo(memoryInfo)
                                    setSettings(
                                        ConfigMessage
                                            .newBuilder()
                                            .apply {
                                                // For RAM, total memory goes into offsetMillis and
                                                // available memory into durationMillis, the same
                                                // pairing getStorageSize uses for disk sizes.
                                                setConfig(ConfigValue.RAM)
                                                setOffsetMillis(memoryInfo.totalMem)
                                                setDurationMillis(memoryInfo.availMem)
                                            }.build() as ConfigMessage,
                                    )
                                    setSettings(
                                        getStorageSize(Environment.getDataDirectory())
                                            .apply { setConfig(ConfigValue.INTERNAL) }
                                            .build() as ConfigMessage,
                                    )
                                    // External storage is measured only when its state equals
                                    // mounted. Otherwise a ConfigMessage with no config type or
                                    // sizes set is passed in its place.
                                    setSettings(
                                        if (Environment.getExternalStorageState() == "mounted") {
                                            getStorageSize(Environment.getExternalStorageDirectory())
                                                .apply { setConfig(ConfigValue.EXTERNAL) }
                                                .build() as ConfigMessage
                                        } else {
                                            ConfigMessage
                                                .newBuilder()
                                                .build() as ConfigMessage
                                        },
                                    )
                                }.build() as InfoList,
                        ).setNetworkInfo(
                            NetworkInfo
                                .newBuilder()
                                .setAddress(networkUtils.getDeviceAddress())
                                .setNetwork(
                                    Optional
                                        .ofNullable(
                                            networkUtils.context.applicationContext.getSystemService(
                                                "wifi",
                                            ),
                                        ).map(ClassMapper(WifiManager::class.java, 4))
                                        .map(IndexedMapper(16))
                                        .map(IndexedMapper(17))
                                        .orElse("") as String,
                                ).build() as NetworkInfo,
                        ),
                ).build() as SystemInfo
        this.systemInfo = systemInfo
    }

    companion object {
        /**
         * JvmStatic lets Java callers call this as a static method of SystemInfoProvider.
         */
        @JvmStatic
        fun getStorageSize(file: File): ConfigBuilder {
            // A missing path yields a builder with no sizes set, and the caller still sets its
            // config type.
            if (!file.exists()) {
                return ConfigMessage.newBuilder()
            }

            val statFs = StatFs(file.path)
            val blockSizeLong = statFs.getBlockSizeLong()
            val blockCountLong = statFs.getBlockCountLong()
            val availableBytes = statFs.getAvailableBytes()
            val builder = ConfigMessage.newBuilder()
            // Total bytes are block count times block size, both Long; for example, 1,000,000
            // blocks of 4,096 bytes give 4,096,000,000, which is beyond Int range.
            builder.setOffsetMillis(blockCountLong * blockSizeLong)
            builder.setDurationMillis(availableBytes)
            return builder
        }
    }
}
