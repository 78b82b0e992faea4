/*
 * Holds the delete-account form state. The screen reports typed text through onEntityChanged and
 * calls onDeleteAccount. When the typed name matches the stored one, the account flow shared with
 * the caller is set to null and the form is reset; otherwise a mismatch error is set.
 */
package world.respect.shared.viewmodel.person.deleteaccount

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.name_does_not_match
import world.respect.shared.util.UiText

data class DeleteAccountUiState(
    val userName: String? = null,
    val enteredName: String = "",
    val userNameError: UiText? = null,
)

class DeleteAccountViewModel(
    private val account: MutableStateFlow<String?>,
) {

    /**
     * userName is copied once at construction, so later changes to account do not reach the form.
     */
    private val _uiState = MutableStateFlow(DeleteAccountUiState(userName = account.value))

    val uiState = _uiState.asStateFlow()

    fun onEntityChanged(name: String) {
        // Any edit clears an earlier mismatch error.
        _uiState.update { it.copy(enteredName = name, userNameError = null) }
    }

    fun onDeleteAccount() {
        // Comparison is exact and case-sensitive; with no stored name, null never equals the typed
        // String, so nothing is deleted.
        if (_uiState.value.enteredName == _uiState.value.userName) {
            account.value = null
            _uiState.value = DeleteAccountUiState()
        } else {
            _uiState.update { it.copy(userNameError = UiText(Res.string.name_does_not_match)) }
        }
    }
}
