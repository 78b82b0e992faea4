/*
 * Shows a confirmation form for deleting an account, with a headline, a message naming the user, a
 * name field and a delete button. The first overload collects the view model's state and passes
 * that state and two method references to the second overload, which only renders the state and
 * forwards events. Each edit in the name field goes to onEntityChanged with the new text. The
 * button calls onDeleteAccount and is enabled only when there is no name error and the entered
 * name is not blank.
 */
package world.respect.app.view.person.deleteaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import world.respect.app.components.defaultItemPadding
import world.respect.app.components.uiTextStringResource
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.delete_account_message
import world.respect.shared.generated.resources.delete_headline
import world.respect.shared.generated.resources.name
import world.respect.shared.viewmodel.person.deleteaccount.DeleteAccountUiState
import world.respect.shared.viewmodel.person.deleteaccount.DeleteAccountViewModel

@Composable
fun DeleteAccountScreen(
    viewModel: DeleteAccountViewModel,
) {

    // collectAsState recomposes this screen each time the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()

    // remember keyed on viewModel keeps the same function references across recompositions, so the
    // stateless screen gets stable callbacks. A different view model gives new references.
    DeleteAccountScreen(
        uiState = uiState,
        onDeleteAccount = remember(viewModel) { viewModel::onDeleteAccount },
        onEntityChanged = remember(viewModel) { viewModel::onEntityChanged },
    )
}

/**
 * Default no-op callbacks let this overload be rendered from a state alone, for example in
 * previews or tests.
 */
@Composable
fun DeleteAccountScreen(
    uiState: DeleteAccountUiState,
    onDeleteAccount: () -> Unit = {},
    onEntityChanged: (String) -> Unit = {},
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultItemPadding()
    ) {
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(Res.string.delete_headline),
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(Modifier.height(16.dp))

        // While userName is null, this message is left out entirely.
        uiState.userName?.let { userName ->
            Text(
                text = stringResource(Res.string.delete_account_message, userName),
                style = MaterialTheme.typography.bodyMedium
            )
        }

        Spacer(Modifier.height(24.dp))

        // The field is controlled: it shows uiState.enteredName, so typed text appears only after
        // the callback's handler writes it back into the state.
        OutlinedTextField(
            value = uiState.enteredName,
            onValueChange = onEntityChanged,
            modifier = Modifier.testTag("name").fillMaxWidth(),
            label = {
                Text(stringResource(Res.string.name))
            },
            supportingText = {
                uiState.userNameError?.let { errorMessage ->
                    Text(
                        text = uiTextStringResource(errorMessage),
                    )
                }
            },
            isError = uiState.userNameError != null,
            singleLine = true
        )

        Button(
            onClick = onDeleteAccount,
            modifier = Modifier.fillMaxWidth(),
            enabled = uiState.userNameError == null && !uiState.enteredName.isBlank()
        ) {
            // The null content description marks the icon as decorative, because the text label
            // beside it names the action.
            Icon(Icons.Filled.Delete, null)
            Spacer(Modifier.width(8.dp))
            Text(stringResource(Res.string.delete_headline))
        }
    }
}
