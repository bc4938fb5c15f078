/*
 * Sets up the launcher screen and its About dialog. onCreate inflates the view binding and makes
 * the toolbar the action bar, the menu callbacks add the About item, and choosing that item builds
 * a one-off Dialog that shows the app version.
 */
package it.dalvitix.downloadtimecalculator

import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import it.dalvitix.downloadtimecalculator.databinding.ActivityMainBinding
import it.dalvitix.downloadtimecalculator.databinding.DialogAboutBinding

/**
 * The launcher activity. Its toolbar is the action bar, and content_main's container creates
 * CalculatorFragment below it.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before anything reads it; lateinit fails loudly if it is read earlier.
     */
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_about) {
            openDialogAbout()
            return true
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens dialog_about the way CalculatorFragment opens its dialogs. Tapping the card closes it.
     */
    private fun openDialogAbout() {
        val dialog = Dialog(this)
        // A window feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DialogAboutBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)

        // The about_text resource is a format string, and the version name fills its placeholder.
        dialogBinding.textViewSpeed.text = getString(R.string.about_text, BuildConfig.VERSION_NAME)
        dialogBinding.cardViewSpeed.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        // This is called after show(), once the window holds the content, so the dialog spans the
        // screen width and is only as tall as its card.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
