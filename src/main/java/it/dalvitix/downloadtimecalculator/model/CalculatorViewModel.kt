/*
 * Keeps a download-time calculator's inputs as LiveData and converts between the units a user
 * picks and the values it stores. File sizes are stored in MB, counted as 2^20 bytes. Speed is
 * stored in Mbps, counted as 10^6 bits per second. Each unit's getter and setter multiply or
 * divide by a fixed factor, with "%" as the one relative case. Callers set the size, speed and
 * already-downloaded amount, then call getTransferTimeCalculateSeconds, which reads the three
 * stored values and publishes the result. A "%" downloaded amount depends on the size, so
 * setFileSize recomputes it from the raw text.
 */
package it.dalvitix.downloadtimecalculator.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.math.pow

class CalculatorViewModel: ViewModel() {

    /**
     * The raw fields keep the text and unit the user picked; default units are "MB" and "Mbps".
     * Only a "%" already-downloaded amount is converted from them here, when the size changes.
     */
    private val _fileSizeRAW = MutableLiveData("")
    val fileSizeRAW: LiveData<String> = _fileSizeRAW
    private val _fileSizeUnitsRAW = MutableLiveData("MB")
    val fileSizeUnitsRAW: LiveData<String> = _fileSizeUnitsRAW

    private val _speedRAW = MutableLiveData("")
    val speedRAW: LiveData<String> = _speedRAW
    private val _speedUnitsRAW = MutableLiveData("Mbps")
    val speedUnitsRAW: LiveData<String> = _speedUnitsRAW

    private val _fileSizeAlreadyDownoladedRAW = MutableLiveData("")
    val fileSizeAlreadyDownoladedRAW: LiveData<String> = _fileSizeAlreadyDownoladedRAW
    private val _fileSizeAlreadyDownoladedUnitsRAW = MutableLiveData("MB")
    val fileSizeAlreadyDownoladedUnitsRAW: LiveData<String> = _fileSizeAlreadyDownoladedUnitsRAW


    /**
     * Holds the last computed or directly set time, and stays 0 until one of those happens.
     */
    private val _transferTimeSeconds = MutableLiveData(0L)
    val transferTimeSeconds: LiveData<Long> = _transferTimeSeconds

    /**
     * The stored size in MB, which every size getter and setter converts from or to.
     */
    private val _fileSizeMByte = MutableLiveData(0f)
    val fileSizeMByte: LiveData<Float> = _fileSizeMByte

    /**
     * Starts at 1 rather than 0, so a calculation before any speed is entered divides by 1 Mbps.
     */
    private val _speedMbps = MutableLiveData(1f)
    val speedMbps: LiveData<Float> = _speedMbps

    /**
     * Nothing limits this to the file size, so it can be larger.
     */
    private val _fileSizeAlreadyDownoladedMByte = MutableLiveData(0f)
    val fileSizeAlreadyDownoladedMByte: LiveData<Float> = _fileSizeAlreadyDownoladedMByte







      //GET


    fun compareDownloadedGreaterThanSize(): Boolean{
        // The comparison is strict, so equal values return false and leave zero remaining time
        // valid; a null in either LiveData throws.
        return _fileSizeAlreadyDownoladedMByte.value!! > _fileSizeMByte.value!!
    }


    /**
     * The result is written to _transferTimeSeconds as well as returned, so observers of
     * transferTimeSeconds update; LiveData value writes must happen on the main thread.
     */
    fun getTransferTimeCalculateSeconds(): Long? {

        // Remaining megabits of 10^6 bits, from MB of 2^20 bytes. With 100 MB total and 20 MB
        // downloaded this is (100 - 20) * 8 * 1.048576 = 671.09. It goes negative when downloaded
        // exceeds size, which compareDownloadedGreaterThanSize reports.
        val delta = _fileSizeMByte.value?.minus(_fileSizeAlreadyDownoladedMByte.value!!)?.times(8 * 1.048576f)

        // Float division then truncation toward zero: 671.09 / 10 Mbps = 67 s. A zero speed yields
        // Infinity and so Long.MAX_VALUE; 0 / 0 yields NaN and so 0. The result is null only when
        // file size is null.
        _transferTimeSeconds.value =
            delta?.div(_speedMbps.value!!)?.toLong()

        return _transferTimeSeconds.value
    }






    //Setters
    fun setTransferTimeSeconds(timeSeconds: Long) {
        // Bypasses the calculation, and the next getTransferTimeCalculateSeconds call overwrites
        // it.
        _transferTimeSeconds.value = timeSeconds
    }

    fun setFileSizeMByte(fileSizeMByte: Float) {
        // Unlike setFileSize, this does not recompute a "%" downloaded amount.
        _fileSizeMByte.value = fileSizeMByte
    }

    /**
     * Multiplies or divides the stored MB value by a fixed factor, for example 3 MB as "Byte"
     * gives 3 * 1048576 = 3145728. SI and IEEE names share the binary factors, so 2 MB as "KB" or
     * "KiB" both give 2048. A null size reads as 0.
     */
    fun getFileSize(unitOfMeasure: String): Float {

        when(unitOfMeasure){

            //from UNIX
            "Byte" -> { return (_fileSizeMByte.value ?: 0f) * 2.0.pow(20).toFloat() }
            "bit" -> { return (_fileSizeMByte.value ?: 0f) * 2.0.pow(23).toFloat() }

            //IEEE
            "KiB" -> { return (_fileSizeMByte.value ?: 0f) * 1024 }
            "MiB" -> { return (_fileSizeMByte.value ?: 0f) }
            "GiB" -> { return (_fileSizeMByte.value ?: 0f) / 1024 }
            "TiB" -> { return (_fileSizeMByte.value ?: 0f) / 1048576 }

            //SI
            "KB" -> { return (_fileSizeMByte.value ?: 0f) * 1024 }
            "MB" -> { return (_fileSizeMByte.value ?: 0f) }
            "GB" -> { return (_fileSizeMByte.value ?: 0f) / 1024 }
            "TB" -> { return (_fileSizeMByte.value ?: 0f) / 1048576} //2^20




            else -> { //Error do nothing
                // A unit label not matched above silently yields 0 instead of throwing.
                return 0f
            }
        }
    }

    /**
     * This is the inverse of getFileSize, for example 2 GB stores 2048 and 512 KiB stores 0.5. An
     * unmatched unit leaves the stored size unchanged, but the "%" refresh below still runs.
     */
    fun setFileSize(fileSize: Float, unitOfMeasure: String){

        when(unitOfMeasure) {
            "Byte" -> _fileSizeMByte.value = fileSize / 2.0.pow(20).toFloat()
            "bit"  -> _fileSizeMByte.value = fileSize / 2.0.pow(23).toFloat()

            //IEEE
            "KiB" -> { _fileSizeMByte.value = fileSize / 1024       }
            "MiB" -> { _fileSizeMByte.value = fileSize              }
            "GiB" -> { _fileSizeMByte.value = fileSize * 1024       }
            "TiB" -> { _fileSizeMByte.value = fileSize * 1048576    }

            //SI
            "KB" -> { _fileSizeMByte.value = fileSize / 1024         }
            "MB" -> { _fileSizeMByte.value = fileSize                }
            "GB" -> { _fileSizeMByte.value = fileSize * 1024         }
            "TB" -> { _fileSizeMByte.value = fileSize * 1048576 }

        }
        // A "%" already-downloaded amount is a share of the size, so it follows the new size.
        if (_fileSizeAlreadyDownoladedUnitsRAW.value == "%")
            // This reads the raw text because the stored MB amount was worked out from the old
            // size. Text that does not parse counts as 0%. With raw "25" and a new size of 400 MB,
            // the result is 100 MB. This must run after the size is stored.
            setFileSizeAlreadyDownoladed(_fileSizeAlreadyDownoladedRAW.value?.toFloatOrNull() ?: 0f, "%")
    }

    fun setSpeedMbps(speedMbps: Float) {
        _speedMbps.value = speedMbps
    }

    /**
     * SI units use decimal factors. For the IEEE units, 1 Mbps is 10^6 / 1024 = 976.5625 Kibps, so
     * 10 Mbps gives 9765.625. For Mibps the value is divided by 2^20 / 10^6 = 1.048576.
     */
    fun getSpeed(unitOfMeasure: String): Float{

        when(unitOfMeasure){

            //SI
            "bps" -> { return (_speedMbps.value ?: 0f) * 10.0.pow(6).toFloat() }
            "kbps" -> { return (_speedMbps.value ?: 0f) * 1000 }
            "Mbps" -> { return (_speedMbps.value ?: 0f)  }
            "Gbps" -> { return (_speedMbps.value ?: 0f) / 1000 }
            "Tbps" -> { return (_speedMbps.value ?: 0f) / 1000000 }

            //IEEE
            "Kibps" -> { return ((_speedMbps.value ?: 0f) * 976.5625).toFloat() }
            "Mibps" -> { return ((_speedMbps.value ?: 0f) / 1.048576).toFloat() }
            "Gibps" -> { return ((_speedMbps.value ?: 0f) / 1073.741957).toFloat() }
            "Tibps" -> { return ((_speedMbps.value ?: 0f) / 1099511.627776).toFloat() }

            else -> {
                // An unmatched unit returns 0.
                return 0F
            }
        }

    }

    /**
     * This is the inverse of getSpeed, for example 2 Gbps stores 2000 and 1 Mibps stores 1.048576.
     * An unmatched unit leaves the stored speed unchanged.
     */
    fun setSpeed(speed: Float, unitOfMeasure: String){


        when(unitOfMeasure){

            "bps" -> { _speedMbps.value = speed / 10.0.pow(6).toFloat() }
            "kbps" -> { _speedMbps.value = speed / 1000 }
            "Mbps" -> { _speedMbps.value = speed  }
            "Gbps" -> { _speedMbps.value = speed * 1000 }
            "Tbps" -> { _speedMbps.value = speed * 1000000 }


            "Kibps" -> { _speedMbps.value = (speed / 976.5625).toFloat() }
            "Mibps" -> { _speedMbps.value = (speed * 1.048576).toFloat() }
            "Gibps" -> { _speedMbps.value = (speed * 1073.741957).toFloat() }
            "Tibps" -> { _speedMbps.value = (speed * 1099511.627776).toFloat() }

        }


    }

    /**
     * This reinterprets the current stored number as being in the given unit and converts it to
     * Mbps using setSpeed's factors. A stored 5 with "Gbps" becomes 5000. A second call compounds,
     * taking 5000 to 5000000, and a null value stays null.
     */
    fun changeUnitsSpeed(unitOfMeasure: String){
        when(unitOfMeasure){

            "bps" -> { _speedMbps.value = _speedMbps.value?.div(10.0.pow(6).toFloat())  }
            "kbps" -> { _speedMbps.value = _speedMbps.value?.div(1000)  }
            "Mbps" -> {                    _speedMbps.value = _speedMbps.value } // Hold
            "Gbps" -> { _speedMbps.value = _speedMbps.value?.times(1000) }
            "Tbps" -> { _speedMbps.value = _speedMbps.value?.times(1000000) }

            "Kibps" -> { _speedMbps.value = _speedMbps.value?.div(976.5625)?.toFloat() }
            "Mibps" -> { _speedMbps.value = _speedMbps.value?.times(1.048576)?.toFloat() }
            "Gibps" -> { _speedMbps.value = _speedMbps.value?.times(1073.741957)?.toFloat() }
            "Tibps" -> { _speedMbps.value = _speedMbps.value?.times(1099511.627776)?.toFloat()  }

        }
    }

    fun setFileSizeAlreadyDownoladedMByte(fileSizeAlreadyDownoladedMByte: Float) {
        // Sets the MB amount directly, with no check against the file size.
        _fileSizeAlreadyDownoladedMByte.value = fileSizeAlreadyDownoladedMByte
    }

    /**
     * This mirrors getFileSize. It has no "%" case, so asking for "%" returns 0, and the
     * percentage survives only in the raw text.
     */
    fun getFileSizeAlreadyDownoladed(unitOfMeasure: String): Float {

        when(unitOfMeasure){

            //from UNIX
            "Byte" -> { return (_fileSizeAlreadyDownoladedMByte.value ?: 0f) * 2.0.pow(20).toFloat() }
            "bit" -> { return (_fileSizeAlreadyDownoladedMByte.value ?: 0f) * 2.0.pow(23).toFloat() }

            //IEEE
            "KiB" -> { return (_fileSizeAlreadyDownoladedMByte.value ?: 0f) * 1024 }
            "MiB" -> { return (_fileSizeAlreadyDownoladedMByte.value ?: 0f) }
            "GiB" -> { return (_fileSizeAlreadyDownoladedMByte.value ?: 0f) / 1024 }
            "TiB" -> { return (_fileSizeAlreadyDownoladedMByte.value ?: 0f) / 1048576 }

            //SI
            "KB" -> { return (_fileSizeAlreadyDownoladedMByte.value ?: 0f) * 1024 }
            "MB" -> { return (_fileSizeAlreadyDownoladedMByte.value ?: 0f) }
            "GB" -> { return (_fileSizeAlreadyDownoladedMByte.value ?: 0f) / 1024 }
            "TB" -> { return (_fileSizeAlreadyDownoladedMByte.value ?: 0f) / 1048576} //2^20

            else -> { //Error do nothing
                return 0f
            }
        }
    }

    /**
     * The absolute units use setFileSize's factors. "%" takes that share of the current size, for
     * example 25 of 400 MB gives 100 MB. Values over 100 exceed the size, which
     * compareDownloadedGreaterThanSize reports. An unmatched unit leaves the amount unchanged.
     */
    fun setFileSizeAlreadyDownoladed(fileSize: Float, unitOfMeasure: String){
        when(unitOfMeasure) {
            "Byte" -> _fileSizeAlreadyDownoladedMByte.value = fileSize / 2.0.pow(20).toFloat()
            "bit"  -> _fileSizeAlreadyDownoladedMByte.value = fileSize / 2.0.pow(23).toFloat()

            //IEEE
            "KiB" -> { _fileSizeAlreadyDownoladedMByte.value = fileSize / 1024       }
            "MiB" -> { _fileSizeAlreadyDownoladedMByte.value = fileSize              }
            "GiB" -> { _fileSizeAlreadyDownoladedMByte.value = fileSize * 1024       }
            "TiB" -> { _fileSizeAlreadyDownoladedMByte.value = fileSize * 1048576    }

            //SI
            "KB" -> { _fileSizeAlreadyDownoladedMByte.value = fileSize / 1024         }
            "MB" -> { _fileSizeAlreadyDownoladedMByte.value = fileSize                }
            "GB" -> { _fileSizeAlreadyDownoladedMByte.value = fileSize * 1024         }
            "TB" -> { _fileSizeAlreadyDownoladedMByte.value = fileSize * 1048576      }

            "%"  -> { _fileSizeAlreadyDownoladedMByte.value = _fileSizeMByte.value?.times((fileSize / 100f)) }

        }
    }



    //RAW

    fun setFileSizeRAW(fileSizeRAW: String){
        // The raw setters only store text or a unit label, with no parsing or conversion, so
        // callers must also call the matching numeric setter.
        _fileSizeRAW.value = fileSizeRAW
    }

    fun setFileSizeUnitsRAW(fileSizeUnitsRAW: String){
        // Changing a unit label does not reconvert any stored value.
        _fileSizeUnitsRAW.value = fileSizeUnitsRAW
    }

    fun setSpeedRAW(speedRAW: String){
        _speedRAW.value = speedRAW
    }
    fun setSpeedUnitsRAW(speedUnitsRAW: String){
        _speedUnitsRAW.value = speedUnitsRAW
    }

    fun setFileSizeAlreadyDownoladedRAW(fileSizeAlreadyDownoladedRAW: String){
            _fileSizeAlreadyDownoladedRAW.value = fileSizeAlreadyDownoladedRAW
    }

    fun setFileSizeAlreadyDownoladedUnitsRAW(fileSizeAlreadyDownoladedUnitsRAW: String){
        // Choosing "%" here has effect through setFileSize only on the next size change, or when
        // setFileSizeAlreadyDownoladed is called with "%".
        _fileSizeAlreadyDownoladedUnitsRAW.value = fileSizeAlreadyDownoladedUnitsRAW
    }








}
