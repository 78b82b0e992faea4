/*
 * Opens one desktop Compose window that shows only the delete-account screen, seeding the stored
 * account name from the first command-line argument, or null when there is none.
 */
package world.respect.app

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import kotlinx.coroutines.flow.MutableStateFlow
import world.respect.app.view.person.deleteaccount.DeleteAccountScreen
import world.respect.shared.viewmodel.person.deleteaccount.DeleteAccountViewModel

fun main(args: Array<String>) = application {
    Window(onCloseRequest = ::exitApplication) {
        MaterialTheme {
            // remember keeps a single view model across recompositions, so typed text and errors
            // survive redraws.
            DeleteAccountScreen(remember { DeleteAccountViewModel(MutableStateFlow(args.firstOrNull())) })
        }
    }
}
