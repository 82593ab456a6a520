/*
 * Runs getprop for persist.vendor.temp.unit and returns the started Process, whose output the
 * caller reads.
 */
package unnamed

class VendorTempUnitReader {
    fun read(): Process =
        Runtime.getRuntime().exec(arrayOf("/system/bin/getprop", "persist.vendor.temp.unit"))
}
