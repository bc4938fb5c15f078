/*
 * Drives a download-time calculator screen. Three numeric fields (speed, file size and amount
 * already downloaded) each have a unit dropdown, and they feed an activity-scoped
 * CalculatorViewModel. The remaining time is read back and shown as days, hours, minutes and
 * seconds. Text watchers on each field and dropdown pass the parsed number and the unit text to
 * the view model, and they also store the raw strings so onViewCreated can put them back when the
 * view is recreated. Three observers rebuild the result text through transferTimeString whenever a
 * converted value changes. Buttons open a speed-test web page and a dialog listing the values in
 * every unit, and three tip cards open a shared message dialog.
 */
package it.dalvitix.downloadtimecalculator

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import it.dalvitix.downloadtimecalculator.databinding.FragmentCalculatorBinding
import it.dalvitix.downloadtimecalculator.model.CalculatorViewModel
import java.util.concurrent.TimeUnit

/** Lets the conversion lines add a unit label to a value: the value as text, then the label. */
private operator fun Float.plus(text: String) = toString() + text

class CalculatorFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. The fragment can outlive
     * its view, so this is nulled when the view goes away.
     */
    private var _binding: FragmentCalculatorBinding? = null
    /**
     * Non-null access for code that runs while the view exists. Reading it before onCreateView or
     * after onDestroyView throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the values and raw strings kept here survive view recreation and
     * configuration changes that rebuild this fragment's views.
     */
    private val sharedViewModel: CalculatorViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the raw text saved by the watchers. This runs before any TextWatcher is
        // attached below, so restoring does not call the view model setters again.
        binding.textFieldSpeed.editText?.setText(sharedViewModel.speedRAW.value)
        binding.textFieldFileSize.editText?.setText(sharedViewModel.fileSizeRAW.value)
        binding.textFieldAlreadyDownloaded.editText?.setText(sharedViewModel.fileSizeAlreadyDownoladedRAW.value)

        // Opens the speed-test page through ACTION_VIEW, so it is handled by whatever app resolves
        // web links, usually a browser.
        binding.fabTestConnection.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://speedtest.example/")))
        }

        // This button is disabled by the speed and size watchers when their field is emptied. It
        // is enabled again only by transferTimeString when a finite time is produced.
        binding.fabConversion.setOnClickListener {
            openDialogConversion()
        }

        /////////// CODICE RELATIVO ALLA GESTIONE DEI DROPDOWN ///////////
        var listaBit_S: MutableList<String> = mutableListOf("bps", "kbps", "Mbps", "Gbps", "Tbps", "Kibps", "Mibps", "Gibps", "Tibps")
        // These unit strings are the same keys that the helper-text switches below compare against
        // and that the watchers pass to the view model, so a renamed unit must change in all of
        // those places.
        val adapterSpeed = ArrayAdapter(requireContext(), R.layout.list_item_unit_measure, listaBit_S)
        (binding.dropdownUnitMeasureSpeed.editText as? AutoCompleteTextView)?.setAdapter(adapterSpeed)
        // Restores the saved unit. Setting text on an AutoCompleteTextView starts its filtering
        // with that text, which would narrow the dropdown to matching entries.
        binding.dropdownUnitMeasureSpeed.editText?.setText(sharedViewModel.speedUnitsRAW.value.toString())
        // A null constraint resets the ArrayAdapter filter so that the dropdown again offers every
        // unit rather than only the one matching the restored text.
        adapterSpeed.filter.filter(null)

        // Size units start at "bit" and "Byte". The decimal (KB..TB) and binary (KiB..TiB)
        // prefixes are listed separately, as for speed.
        var listaB: MutableList<String> = mutableListOf("bit","Byte", "KB", "MB", "GB", "TB", "KiB", "MiB", "GiB", "TiB")
        val adapterSize = ArrayAdapter(requireContext(), R.layout.list_item_unit_measure, listaB)
        (binding.dropdownUnitMeasureFileSize.editText as? AutoCompleteTextView)?.setAdapter(adapterSize)
        binding.dropdownUnitMeasureFileSize.editText?.setText(sharedViewModel.fileSizeUnitsRAW.value.toString())
        adapterSize.filter.filter(null)

        // Same as the size units, with "%" first so the downloaded part can also be given as a
        // share of the file.
        var listaGiDe: MutableList<String> = mutableListOf("%","bit","Byte", "KB", "MB", "GB", "TB", "KiB", "MiB", "GiB", "TiB")
        val adapterAlreadyDownloaded = ArrayAdapter(requireContext(), R.layout.list_item_unit_measure, listaGiDe)
        (binding.dropdownUnitMeasureAlreadyDownloaded.editText as? AutoCompleteTextView)?.setAdapter(adapterAlreadyDownloaded)
        binding.dropdownUnitMeasureAlreadyDownloaded.editText?.setText(sharedViewModel.fileSizeAlreadyDownoladedUnitsRAW.value.toString())
        adapterAlreadyDownloaded.filter.filter(null)


        /////////// LISTENER DELLE VIEW ///////////
        /////////// LISTENER RELATIVO ALLA VIEW DELLA VELOCITA' DI DOWNLOAD ///////////
        binding.textFieldSpeed.editText?.addTextChangedListener(object : TextWatcher{
            //1° fase
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            //2^ fase
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            //3^ fase
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != "") {
                    // The conversion uses whatever text the unit dropdown holds at this moment.
                    // The raw string is stored next so the field can be restored when the view is
                    // recreated. A lone "." does not parse and counts as 0.
                    sharedViewModel.setSpeed(s.toString().toFloatOrNull() ?: 0f, binding.dropdownUnitMeasureSpeed.editText?.text.toString())
                    sharedViewModel.setSpeedRAW(s.toString())
                    binding.textFieldSpeed.setError(null)
                } else {
                    // An empty speed shows the field error, replaces the result with the prompt to
                    // enter values, and disables the conversion dialog. The view model values are
                    // left as they were.
                    binding.textFieldSpeed.setError(getString(R.string.enter_the_average_speed))
                    binding.textViewResultRemainingTime.setText(R.string.first_enter_the_values)
                    binding.fabConversion.isEnabled = false
                }
            }
        })
        // Hides the soft keyboard once the field loses focus, for example when the user moves on
        // to a dropdown.
        binding.textFieldSpeed.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && v != null) {
                hideKeyboard(v)
            }
        }

        /////////// LISTENER RELATIVO ALLA VIEW DELL'UNITA' DI MISURA DELLA VELOCITA' ///////////
        binding.dropdownUnitMeasureSpeed.editText?.addTextChangedListener(object : TextWatcher {
            //1° fase
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            //2^ fase
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            //3^ fase
            override fun afterTextChanged(s: Editable?) {
                val letturaUnitMeasureSpeed = s.toString()
                // Reads the number field at the time the unit changes, so switching units converts
                // the number already typed.
                val letturaEditTextSpeed = binding.textFieldSpeed.editText?.text.toString()
                // The unit choice is saved as raw text even before a number is typed, since the
                // number typed later is converted with it. The speed is recomputed only when both
                // the unit and the number are present.
                sharedViewModel.setSpeedUnitsRAW(s.toString())
                if (letturaUnitMeasureSpeed != "" && letturaEditTextSpeed != "") {
                    sharedViewModel.setSpeed(letturaEditTextSpeed.toFloatOrNull() ?: 0f, letturaUnitMeasureSpeed)
                }
                // There is no else branch, so text that matches none of these units leaves the
                // previous helper text in place.
                when(letturaUnitMeasureSpeed) {
                    "bps" -> binding.textFieldSpeed.setHelperText(getString(R.string.bits_per_second))
                    "kbps" -> binding.textFieldSpeed.setHelperText(getString(R.string.kilobits_per_second))
                    "Mbps" -> binding.textFieldSpeed.setHelperText(getString(R.string.megabits_per_second))
                    "Gbps" -> binding.textFieldSpeed.setHelperText(getString(R.string.gigabits_per_second))
                    "Tbps" -> binding.textFieldSpeed.setHelperText(getString(R.string.terabits_per_second))
                    "Kibps" -> binding.textFieldSpeed.setHelperText(getString(R.string.kibibits_per_second))
                    "Mibps" -> binding.textFieldSpeed.setHelperText(getString(R.string.mebibits_per_second))
                    "Gibps" -> binding.textFieldSpeed.setHelperText(getString(R.string.gibibits_per_second))
                    "Tibps" -> binding.textFieldSpeed.setHelperText(getString(R.string.tebibits_per_second))
                }
            }
        })

        /////////// LISTENER RELATIVO ALLA VIEW DELLA DIMENSIONE DEL FILE ///////////
        binding.textFieldFileSize.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the speed watcher. The unit is read from the size dropdown at this
                // moment, and text that does not parse, such as a lone ".", counts as 0.
                if (s.toString() != "") {
                    sharedViewModel.setFileSize(s.toString().toFloatOrNull() ?: 0f, binding.dropdownUnitMeasureFileSize.editText?.text.toString())
                    sharedViewModel.setFileSizeRAW(s.toString())
                    binding.textFieldFileSize.setError(null)
                } else {
                    // Emptying the size has the same effect as emptying the speed: error shown,
                    // result reset and conversion disabled.
                    binding.textFieldFileSize.setError(getString(R.string.enter_the_file_size))
                    binding.textViewResultRemainingTime.setText(R.string.first_enter_the_values)
                    binding.fabConversion.isEnabled = false
                }
            }
        })
        // Same keyboard handling as the speed field.
        binding.textFieldFileSize.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && v != null) {
                hideKeyboard(v)
            }
        }

        /////////// LISTENER RELATIVO ALLA VIEW DELL'UNITA' DI MISURA DELLA DIMENSIONE DEL FILE ///////////
        binding.dropdownUnitMeasureFileSize.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                val letturaUnitMeasureFileSize = s.toString()
                val letturaEditTextFileSize = binding.textFieldFileSize.editText?.text.toString()
                // The unit is saved at once; the size is recomputed only when both unit and number
                // are present.
                sharedViewModel.setFileSizeUnitsRAW(s.toString())
                if (letturaUnitMeasureFileSize != "" && letturaEditTextFileSize != "") {
                    sharedViewModel.setFileSize(letturaEditTextFileSize.toFloatOrNull() ?: 0f, letturaUnitMeasureFileSize)
                }
                // Unknown text keeps the old helper text, as with the speed units.
                when(s.toString()) {
                    "bit" -> binding.textFieldFileSize.setHelperText(getString(R.string.bits))
                    "Byte" -> binding.textFieldFileSize.setHelperText(getString(R.string.bytes))
                    "KB" -> binding.textFieldFileSize.setHelperText(getString(R.string.kilobytes))
                    "MB" -> binding.textFieldFileSize.setHelperText(getString(R.string.megabytes))
                    "GB" -> binding.textFieldFileSize.setHelperText(getString(R.string.gigabytes))
                    "TB" -> binding.textFieldFileSize.setHelperText(getString(R.string.terabytes))
                    "KiB" -> binding.textFieldFileSize.setHelperText(getString(R.string.kibibytes))
                    "MiB" -> binding.textFieldFileSize.setHelperText(getString(R.string.mebibytes))
                    "GiB" -> binding.textFieldFileSize.setHelperText(getString(R.string.gibibytes))
                    "TiB" -> binding.textFieldFileSize.setHelperText(getString(R.string.tebibytes))
                }
            }
        })

        /////////// LISTENER RELATIVO ALLA VIEW DELLA QUANTITA' GIA' SCARICATA ///////////
        binding.textFieldAlreadyDownloaded.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This field is optional. Unlike speed and size, emptying it neither resets the
                // result nor disables the conversion button.
                if (s.toString() != "") {
                    sharedViewModel.setFileSizeAlreadyDownoladed(s.toString().toFloatOrNull() ?: 0f, binding.dropdownUnitMeasureAlreadyDownloaded.editText?.text.toString())
                    sharedViewModel.setFileSizeAlreadyDownoladedRAW(s.toString())
                    binding.textFieldAlreadyDownloaded.setError(null)
                } else {
                    // When the field is emptied, zero is written straight to the MByte value,
                    // skipping unit conversion since zero is the same in every unit. The raw
                    // string is cleared so a recreated view shows the field empty.
                    sharedViewModel.setFileSizeAlreadyDownoladedMByte(0f)
                    sharedViewModel.setFileSizeAlreadyDownoladedRAW("")
                    binding.textFieldAlreadyDownloaded.setError(getString(R.string.enter_the_size_of_the_part_downloaded))
                }
            }
        })
        // Same keyboard handling as the other number fields.
        binding.textFieldAlreadyDownloaded.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && v != null) {
                hideKeyboard(v)
            }
        }

        /////////// LISTENER RELATIVO ALLA VIEW DELL'UNITA' DI MISURA DELLA QUANTITA' GIA' SCARICATA ///////////
        binding.dropdownUnitMeasureAlreadyDownloaded.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                val letturaUnitMeasureAlreadyDownloaded = s.toString()
                val letturaEditTextAlreadyDownloaded = binding.textFieldAlreadyDownloaded.editText?.text.toString()
                // The "%" unit is passed to the view model like the size units. Recomputing needs
                // both unit and number; the unit is saved at once.
                sharedViewModel.setFileSizeAlreadyDownoladedUnitsRAW(s.toString())
                if (letturaUnitMeasureAlreadyDownloaded != "" && letturaEditTextAlreadyDownloaded != "") {
                    sharedViewModel.setFileSizeAlreadyDownoladed(letturaEditTextAlreadyDownloaded.toFloatOrNull() ?: 0f, letturaUnitMeasureAlreadyDownloaded)
                }
                // Same helper texts as the size dropdown, plus one for "%".
                when(s.toString()) {
                    "bit" -> binding.textFieldAlreadyDownloaded.setHelperText(getString(R.string.bits))
                    "Byte" -> binding.textFieldAlreadyDownloaded.setHelperText(getString(R.string.bytes))
                    "KB" -> binding.textFieldAlreadyDownloaded.setHelperText(getString(R.string.kilobytes))
                    "MB" -> binding.textFieldAlreadyDownloaded.setHelperText(getString(R.string.megabytes))
                    "GB" -> binding.textFieldAlreadyDownloaded.setHelperText(getString(R.string.gigabytes))
                    "TB" -> binding.textFieldAlreadyDownloaded.setHelperText(getString(R.string.terabytes))
                    "KiB" -> binding.textFieldAlreadyDownloaded.setHelperText(getString(R.string.kibibytes))
                    "MiB" -> binding.textFieldAlreadyDownloaded.setHelperText(getString(R.string.mebibytes))
                    "GiB" -> binding.textFieldAlreadyDownloaded.setHelperText(getString(R.string.gibibytes))
                    "TiB" -> binding.textFieldAlreadyDownloaded.setHelperText(getString(R.string.tebibytes))
                    "%" -> binding.textFieldAlreadyDownloaded.setHelperText(getString(R.string.percent))
                }
            }
        })

        // The result depends on all three converted values, so each observer rebuilds the whole
        // string. Observing with viewLifecycleOwner stops these callbacks when the view is
        // destroyed, before the binding is nulled.
        sharedViewModel.speedMbps.observe(viewLifecycleOwner) {
            binding.textViewResultRemainingTime.text = transferTimeString
        }
        sharedViewModel.fileSizeMByte.observe(viewLifecycleOwner) {
            binding.textViewResultRemainingTime.text = transferTimeString
        }
        sharedViewModel.fileSizeAlreadyDownoladedMByte.observe(viewLifecycleOwner) {
            binding.textViewResultRemainingTime.text = transferTimeString
        }

        /////////// LISTENER RELATIVO ALLA CARD TIPS CHE APRE IL DIALOG ///////////
        binding.cardViewTips1.setOnClickListener {
            openDialogTips(getString(R.string.theoretical_speed), getString(R.string.the_speeds_shown_by_download_long_version))
        }
        binding.cardViewTips2.setOnClickListener {
            openDialogTips(getString(R.string.mbps_and_mbps_long), getString(R.string.people_often_get_confused_long_version))
        }
        binding.cardViewTips3.setOnClickListener {
            openDialogTips(getString(R.string.connection_type_long), getString(R.string.theoretical_speeds_of_some_types_long_version))
        }
    }

    /**
     * Dropping the binding releases the view tree while the fragment itself may stay alive, for
     * example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Builds the result text on each read, and it has a side effect: it enables the conversion
     * button when a time is formatted.
     */
    private val transferTimeString: String
        get() {
            val transferTimeCalculateSeconds = sharedViewModel.getTransferTimeCalculateSeconds()!!
            // Splits the total seconds into days, hours, minutes and seconds by subtracting each
            // larger part in turn. For 93784 s: 1 day (86400 s) leaves 7384 s, 2 hours (7200 s)
            // leave 184 s, 3 minutes (180 s) leave 4 s.
            val days = TimeUnit.SECONDS.toDays(transferTimeCalculateSeconds)
            val finalSecond = transferTimeCalculateSeconds - TimeUnit.DAYS.toSeconds(days)
            val hours = TimeUnit.SECONDS.toHours(finalSecond)
            val finalSecond2 = finalSecond - TimeUnit.HOURS.toSeconds(hours)
            val minutes = TimeUnit.SECONDS.toMinutes(finalSecond2)
            val finalSecond3 = finalSecond2 - TimeUnit.MINUTES.toSeconds(minutes)
            val seconds = TimeUnit.SECONDS.toSeconds(finalSecond3)

            // The check for a downloaded amount larger than the file comes first, so its message
            // wins even when the speed or size field is empty.
            return if (sharedViewModel.compareDownloadedGreaterThanSize()) {
                getString(R.string.you_have_downloaded_more_than)
            } else if (binding.textFieldSpeed.editText?.text.toString() != "" && binding.textFieldFileSize.editText?.text.toString() != "") {
                // An unparsable speed also counts as 0 here, so it and any speed at or below zero
                // give the never-ending message instead of a time.
                if ((binding.textFieldSpeed.editText?.text.toString().toFloatOrNull() ?: 0f) <= 0f)
                    getString(R.string.it_will_never_end)
                else {
                    var resultString = ""
                    // This is the only place that enables the conversion button again after an
                    // empty speed or size disabled it.
                    binding.fabConversion.isEnabled = true
                    // Leading zero parts are dropped. Once a larger part is shown, every smaller
                    // one is shown even when zero, and seconds always appear. For 3600 s this
                    // gives hours, 0 minutes and 0 seconds; for 45 s only seconds.
                    if (days != 0L) {
                        // getQuantityString picks the plural form for the count and also fills it
                        // into the string.
                        resultString += (resources.getQuantityString(R.plurals.days, days.toInt(), days) + ", ")
                    }
                    if (hours != 0L || days > 0) {
                        resultString += (resources.getQuantityString(R.plurals.hours, hours.toInt(), hours) + ", ")
                    }
                    if (minutes != 0L || hours > 0 || days > 0) {
                        resultString += (resources.getQuantityString(R.plurals.minutes, minutes.toInt(), minutes) + ", ")
                    }
                    resultString += (resources.getQuantityString(R.plurals.seconds, seconds.toInt(), seconds))
                    resultString
                }
            } else {
                // Reached when the downloaded amount is not too large and the speed or the size is
                // still empty.
                getString(R.string.first_enter_the_values)
            }
        }

    /**
     * Shows a dialog listing the current speed in all nine speed units and the file size in all
     * ten size units, one per line, taken from the view model's getters.
     */
    private fun openDialogConversion() {
        val dialog = Dialog(requireContext())
        // Title removal has to be requested before setContentView. Android rejects window features
        // requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_window_conversion)
        dialog.setCancelable(true)

        val textViewSpeed: TextView = dialog.findViewById(R.id.textViewSpeed)
        val textViewFileSize: TextView = dialog.findViewById(R.id.textViewFileSize)
        val cardViewSpeed: CardView = dialog.findViewById(R.id.cardViewSpeed)
        val cardViewSize: CardView = dialog.findViewById(R.id.cardViewSize)

        // Tapping either card closes the dialog. setCancelable(true) also lets back and outside
        // taps close it.
        cardViewSpeed.setOnClickListener {
            dialog.dismiss()
        }
        cardViewSize.setOnClickListener {
            dialog.dismiss()
        }

        // Each line is the converted value followed by its unit. The last line of each list has no
        // trailing newline.
        var text = ""
        text += sharedViewModel.getSpeed("bps") + " bps\n"
        text += sharedViewModel.getSpeed("kbps") + " kbps\n"
        text += sharedViewModel.getSpeed("Mbps") + " Mbps\n"
        text += sharedViewModel.getSpeed("Gbps") + " Gbps\n"
        text += sharedViewModel.getSpeed("Tbps") + " Tbps\n"
        text += sharedViewModel.getSpeed("Kibps") + " Kibps\n"
        text += sharedViewModel.getSpeed("Mibps") + " Mibps\n"
        text += sharedViewModel.getSpeed("Gibps") + " Gibps\n"
        text += sharedViewModel.getSpeed("Tibps") + " Tibps"
        textViewSpeed.text = text

        // The same variable is reused for the size list after the speed text has been assigned.
        text = ""
        text += sharedViewModel.getFileSize("bit") + " bit\n"
        text += sharedViewModel.getFileSize("Byte") + " Byte\n"
        text += sharedViewModel.getFileSize("KB") + " KB\n"
        text += sharedViewModel.getFileSize("MB") + " MB\n"
        text += sharedViewModel.getFileSize("GB") + " GB\n"
        text += sharedViewModel.getFileSize("TB") + " TB\n"
        text += sharedViewModel.getFileSize("KiB") + " KiB\n"
        text += sharedViewModel.getFileSize("MiB") + " MiB\n"
        text += sharedViewModel.getFileSize("GiB") + " GiB\n"
        text += sharedViewModel.getFileSize("TiB") + " TiB"
        textViewFileSize.text = text

        dialog.show()
        // Set after show() so that the dialog fills the screen width instead of using the default
        // width from its theme.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Asks the input method manager to hide the soft keyboard attached to the window of the given
     * view. Flag 0 sets no extra hiding conditions.
     */
    private fun hideKeyboard(view: View) {
        val inputMethodManager: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A single dialog layout shared by all three tip cards. Only the title and message change
     * between them.
     */
    private fun openDialogTips(title: String, message: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_tips)
        dialog.setCancelable(true)

        val textViewTipsTitle: TextView = dialog.findViewById(R.id.textViewTipsTitle)
        val textViewTipsMessage: TextView = dialog.findViewById(R.id.textViewTipsMessage)

        textViewTipsTitle.text = title
        textViewTipsMessage.text = message

        dialog.show()
        // Widened after show(), as in the conversion dialog.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun creaDialogAlert(titolo: String, messaggio: String, conferma: String = "Ho Capito", icona: Int = android.R.drawable.ic_dialog_alert) {

        //Creo un oggetto del tipo AlertDialog passandogli come contesto quello del fragment
        val alertDialogBuilder = AlertDialog.Builder(context)

        //A questo punto posso creare l'AlertDialog

        alertDialogBuilder
            .setTitle(titolo) //Titolo dell'alert
            .setMessage(messaggio) //Messaggio dell'alert
            .setCancelable(true) //Se settato a false non si può chiudere l'alert toccando al di fuori del margine
            .setPositiveButton(conferma) { di, _ -> di.dismiss() }
            .setIcon(icona)
            .show()
    }

    private fun testValoriNelViewModel() {
        Log.i("test_valori", "BIT_S "+ sharedViewModel.getSpeed("bps"))
        Log.i("test_valori", "KBIT_S " + sharedViewModel.getSpeed("kbps"))
        Log.i("test_valori", "MBIT_S " + sharedViewModel.getSpeed("Mbps"))
        Log.i("test_valori", "GBIT_S " + sharedViewModel.getSpeed("Gbps"))
        Log.i("test_valori", "TBIT_S " + sharedViewModel.getSpeed("Tbps"))
        Log.i("test_valori", "KIBIBIT_S " + sharedViewModel.getSpeed("Kibps"))
        Log.i("test_valori", "MEBIBIT_S " + sharedViewModel.getSpeed("Mibps"))
        Log.i("test_valori", "GIBIBIT_S " + sharedViewModel.getSpeed("Gibps"))
        Log.i("test_valori", "TEBIBIT_S " + sharedViewModel.getSpeed("Tibps"))
        Log.i("test_valori", "BIT " + sharedViewModel.getFileSize("bit"))
        Log.i("test_valori", "BYTE " + sharedViewModel.getFileSize("Byte"))
        Log.i("test_valori", "KBYTE " + sharedViewModel.getFileSize("KB"))
        Log.i("test_valori", "MBYTE " + sharedViewModel.getFileSize("MB"))
        Log.i("test_valori", "GBYTE " + sharedViewModel.getFileSize("GB"))
        Log.i("test_valori", "TBYTE " + sharedViewModel.getFileSize("TB"))
        Log.i("test_valori", "KIBIBYTE " + sharedViewModel.getFileSize("KiB"))
        Log.i("test_valori", "MEBIBYTE " + sharedViewModel.getFileSize("MiB"))
        Log.i("test_valori", "GIBIBYTE " + sharedViewModel.getFileSize("GiB"))
        Log.i("test_valori", "TEBIBYTE " + sharedViewModel.getFileSize("TiB"))
    }
}
