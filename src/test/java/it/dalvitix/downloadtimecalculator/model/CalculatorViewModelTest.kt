/*
 * Uses CalculatorViewModel directly to check unit conversions and edge cases. Speeds convert in
 * powers of 1000, and sizes convert in powers of 1024.
 */
package it.dalvitix.downloadtimecalculator.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view model as a caller uses it; LiveData needs Robolectric's main looper. */
@RunWith(RobolectricTestRunner::class)
class CalculatorViewModelTest {

    @Test
    fun unitsConvertAndTheTransferTimeFollows() {
        val model = CalculatorViewModel()
        model.setSpeed(1f, "Gbps")
        // 1 Gbps is 1000 Mbps or 10^9 bps.
        assertEquals(1000f, model.getSpeed("Mbps"))
        assertEquals(1e9f, model.getSpeed("bps"))
        model.setFileSize(2f, "GB")
        // 2 GB is 2048 MB or 2048 × 1024 KB.
        assertEquals(2048f, model.getFileSize("MB"))
        assertEquals(2048f * 1024, model.getFileSize("KB"))
        model.setFileSize(2f, "GiB")
        // GiB and GB give the same value here.
        assertEquals(2f, model.getFileSize("GB"))
        // 2048 MB of 2^20 bytes are 17179.9 megabits of 10^6 bits: 17 seconds at 1000 Mbps.
        assertEquals(17L, model.getTransferTimeCalculateSeconds())
        model.setFileSizeAlreadyDownoladed(512f, "KiB")
        // 512 KiB is half of a 1024-KiB megabyte.
        assertEquals(0.5f, model.getFileSizeAlreadyDownoladed("MB"))
        assertEquals(512f, model.getFileSizeAlreadyDownoladed("KiB"))
        model.setSpeedMbps(5f)
        model.changeUnitsSpeed("Gbps")
        // Changing the speed unit reads the stored 5 as 5 Gbps.
        assertEquals(5000f, model.getSpeed("Mbps"))
    }

    @Test
    fun unknownUnitPercentZeroSpeedAndTooMuchDownloaded() {
        val model = CalculatorViewModel()
        model.setFileSize(100f, "MB")
        model.setFileSize(7f, "furlong")
        // An unknown unit leaves the stored size as it was, and getters return 0 for it.
        assertEquals(100f, model.getFileSize("MB"))
        assertEquals(0f, model.getFileSize("furlong"))
        assertEquals(0f, model.getSpeed("furlong"))
        model.setFileSizeAlreadyDownoladed(25f, "%")
        // 25% of 100 MB is 25 MB.
        assertEquals(25f, model.getFileSizeAlreadyDownoladed("MB"))
        assertFalse(model.compareDownloadedGreaterThanSize())
        model.setSpeedMbps(0f)
        // A zero speed gives Long.MAX_VALUE as its time.
        assertEquals(Long.MAX_VALUE, model.getTransferTimeCalculateSeconds())
        model.setFileSizeAlreadyDownoladed(1f, "GB")
        // 1 GB downloaded is more than the 100 MB file.
        assertTrue(model.compareDownloadedGreaterThanSize())
    }
}
