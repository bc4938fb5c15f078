/*
 * Drives the app through Robolectric the way a user does: it types into the text fields and the
 * unit dropdowns, taps cards and buttons, and then reads the result line, field errors, helper
 * texts or the last dialog shown. Each helper that changes input idles the main looper first, so
 * the listeners' posted updates are done before an assertion reads the views. The expected times
 * are whole seconds, with fractions dropped. They follow from sizes in 2^20-byte megabytes, which
 * are 8.388608 megabits, and speeds in 10^6-bit units.
 */
package it.dalvitix.downloadtimecalculator

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app used as a person uses it, from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit makes a new test instance for every test, so each test starts with a fresh activity
     * that setup() has taken through create, start and resume. activity is a getter because
     * recreate() replaces the instance.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity get() = controller.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun layout(id: Int): TextInputLayout = activity.findViewById(id)
    /**
     * Unit dropdowns are exposed through the same edit text as the number fields, so text() and
     * type() also read and pick units.
     */
    private fun text(id: Int): String = layout(id).editText!!.text.toString()
    private fun type(id: Int, text: String) {
        layout(id).editText!!.setText(text)
        idle()
    }
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }
    private fun result() = activity.findViewById<TextView>(R.id.textViewResultRemainingTime).text.toString()
    private fun string(id: Int) = activity.getString(id)
    /**
     * This reads the dialog shown most recently, so a test must open the dialog it checks just
     * before calling it.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    private fun typeSpeedAndSize(speed: String, size: String) {
        type(R.id.textFieldSpeed, speed)
        type(R.id.textFieldFileSize, size)
    }

    @Test
    fun startShowsToolbarAndCalculator() {
        assertEquals(activity.title, activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) is CalculatorFragment)
        // A fresh screen starts in Mbps and shows the prompt until values are entered.
        assertEquals("Mbps", text(R.id.dropdownUnitMeasureSpeed))
        assertEquals(string(R.string.first_enter_the_values), result())
    }

    @Test
    fun remainingTimeFromSpeedAndSize() {
        // 465.375 MB of 2^20 bytes are 3903.8 megabits of 10^6 bits: 3903 seconds at 1 Mbps.
        typeSpeedAndSize("1", "465.375")
        assertEquals("1 hour, 5 minutes, 3 seconds", result())
        // Below a larger unit every smaller one is shown, even at zero.
        type(R.id.textFieldFileSize, "10303")
        assertEquals("1 day, 0 hours, 0 minutes, 27 seconds", result())
    }

    @Test
    fun alreadyDownloadedShrinksTheTime() {
        typeSpeedAndSize("8", "200")
        type(R.id.textFieldAlreadyDownloaded, "50")
        // 150 MB are left: 150 × 8.388608 = 1258.3 megabits, which take 157.3 s at 8 Mbps.
        assertEquals("2 minutes, 37 seconds", result())
        type(R.id.dropdownUnitMeasureAlreadyDownloaded, "%")
        // The same 50 as a percentage leaves 100 MB: 838.9 megabits take 104.9 s, shown as 1
        // minute, 44 seconds.
        assertEquals("1 minute, 44 seconds", result())
        // A share follows a new size: 50% of 400 MB leaves 200 MB.
        type(R.id.textFieldFileSize, "400")
        assertEquals("3 minutes, 29 seconds", result())
        type(R.id.dropdownUnitMeasureAlreadyDownloaded, "GB")
        // 50 GB is more than 400 MB, so a message replaces the time.
        assertEquals(string(R.string.you_have_downloaded_more_than), result())
    }

    @Test
    fun wrongOrMissingInput() {
        typeSpeedAndSize("8", "100")
        type(R.id.textFieldSpeed, "")
        assertEquals(string(R.string.enter_the_average_speed), layout(R.id.textFieldSpeed).error)
        assertEquals(string(R.string.first_enter_the_values), result())
        // While the speed is missing, the conversion button stays disabled until a valid speed is
        // typed again.
        assertFalse(activity.findViewById<View>(R.id.fabConversion).isEnabled)
        type(R.id.textFieldSpeed, "8")
        assertTrue(activity.findViewById<View>(R.id.fabConversion).isEnabled)
        type(R.id.textFieldFileSize, "")
        assertEquals(string(R.string.enter_the_file_size), layout(R.id.textFieldFileSize).error)
        assertEquals(string(R.string.first_enter_the_values), result())
        type(R.id.textFieldFileSize, "100")
        type(R.id.textFieldSpeed, "0")
        // A zero speed gives a message instead of a time.
        assertEquals(string(R.string.it_will_never_end), result())
        // A lone decimal point, the start of ".5", counts as 0.
        type(R.id.textFieldSpeed, ".")
        assertEquals(string(R.string.it_will_never_end), result())
        type(R.id.textFieldSpeed, "8")
        type(R.id.textFieldFileSize, ".")
        // A size of "." counts as zero bytes, so the time is 0 seconds and no error is shown.
        assertEquals("0 seconds", result())
        type(R.id.textFieldFileSize, "100")
        type(R.id.textFieldAlreadyDownloaded, "50")
        type(R.id.textFieldAlreadyDownloaded, "")
        assertEquals(string(R.string.enter_the_size_of_the_part_downloaded), layout(R.id.textFieldAlreadyDownloaded).error)
        // An emptied downloaded-part field is flagged, but the time is worked out as if nothing
        // had been downloaded: 100 MB at 8 Mbps.
        assertEquals("1 minute, 44 seconds", result())
        type(R.id.textFieldAlreadyDownloaded, ".")
        type(R.id.dropdownUnitMeasureAlreadyDownloaded, "%")
        // "." as a percentage also leaves the full 100 MB.
        assertEquals("1 minute, 44 seconds", result())
    }

    @Test
    fun unitsRecomputeAndNameTheUnit() {
        typeSpeedAndSize("1", "1")
        type(R.id.dropdownUnitMeasureFileSize, "GB")
        // 1 GB is 1024 MB, or 8589.9 megabits, so at 1 Mbps it takes 8589 s.
        assertEquals("2 hours, 23 minutes, 9 seconds", result())
        assertEquals(string(R.string.gigabytes), layout(R.id.textFieldFileSize).helperText)
        type(R.id.dropdownUnitMeasureSpeed, "Gbps")
        // At 1000 Mbps the same gigabyte takes 8.59 s, and the fraction is dropped.
        assertEquals("8 seconds", result())
        assertEquals(string(R.string.gigabits_per_second), layout(R.id.textFieldSpeed).helperText)
        type(R.id.dropdownUnitMeasureAlreadyDownloaded, "%")
        assertEquals(string(R.string.percent), layout(R.id.textFieldAlreadyDownloaded).helperText)
    }

    @Test
    fun conversionDialogListsEveryUnit() {
        typeSpeedAndSize("8", "1")
        click(R.id.fabConversion)
        val speeds = dialogText(R.id.textViewSpeed).lines()
        val sizes = dialogText(R.id.textViewFileSize).lines()
        assertEquals(9, speeds.size)
        // 8 Mbps is 8000 kbps. 1 MB reads 1024 in both KB and KiB, so the dialog sizes KB in
        // 1024s.
        assertEquals("8000.0 kbps", speeds[1])
        assertEquals(10, sizes.size)
        assertEquals("1024.0 KB", sizes[2])
        assertEquals("1024.0 KiB", sizes[6])
        val dialog = ShadowDialog.getLatestDialog()
        // Tapping the size card dismisses the conversion dialog.
        dialog.findViewById<View>(R.id.cardViewSize).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun testConnectionOpensTheLink() {
        click(R.id.fabTestConnection)
        // Robolectric records the started intent instead of launching a browser.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://speedtest.example/", intent.dataString)
    }

    @Test
    fun eachTipOpensItsDialog() {
        val tips = mapOf(
            R.id.cardViewTips1 to R.string.the_speeds_shown_by_download_long_version,
            R.id.cardViewTips2 to R.string.people_often_get_confused_long_version,
            R.id.cardViewTips3 to R.string.theoretical_speeds_of_some_types_long_version)
        for ((card, message) in tips) {
            click(card)
            assertEquals(string(message), dialogText(R.id.textViewTipsMessage))
        }
        // After the loop the latest dialog belongs to the third tip, so the title checked is that
        // one.
        assertEquals(string(R.string.connection_type_long), dialogText(R.id.textViewTipsTitle))
    }

    @Test
    fun recreatingKeepsValuesUnitsAndResult() {
        // One unit picked before its number, one after.
        type(R.id.dropdownUnitMeasureSpeed, "kbps")
        typeSpeedAndSize("2", "3")
        type(R.id.dropdownUnitMeasureFileSize, "GB")
        val before = result()
        // Rebuilds the activity as a configuration change would. Every typed value, picked unit
        // and the result must survive it.
        controller.recreate()
        idle()
        assertEquals("2", text(R.id.textFieldSpeed))
        assertEquals("kbps", text(R.id.dropdownUnitMeasureSpeed))
        assertEquals("3", text(R.id.textFieldFileSize))
        assertEquals("GB", text(R.id.dropdownUnitMeasureFileSize))
        assertEquals(before, result())
    }

    @Test
    fun leavingANumberFieldHidesTheKeyboard() {
        val speed = layout(R.id.textFieldSpeed).editText!!
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        speed.requestFocus()
        imm.showSoftInput(speed, 0)
        layout(R.id.textFieldFileSize).editText!!.requestFocus()
        // Moving focus from the speed field to another field hides the soft keyboard.
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }

    @Test
    fun aboutOpensFromTheMenu() {
        // This goes through onOptionsItemSelected, just as a real menu tap does.
        shadowOf(activity).clickMenuItem(R.id.action_about)
        idle()
        assertTrue(dialogText(R.id.textViewSpeed).contains(BuildConfig.VERSION_NAME))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.cardViewSpeed).performClick()
        assertFalse(dialog.isShowing)
    }
}
