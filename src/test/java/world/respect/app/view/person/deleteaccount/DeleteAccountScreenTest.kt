/*
 * Drives DeleteAccountScreen through the Compose test rule to check that deletion needs the exact
 * stored name. A partial name shows the mismatch message and leaves the shared account flow
 * unchanged, while the full name enables the button and clears the flow.
 */
package world.respect.app.view.person.deleteaccount

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import world.respect.shared.viewmodel.person.deleteaccount.DeleteAccountViewModel

class DeleteAccountScreenTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun deletesAccountOnlyWhenTheTypedNameMatches() {
        val account = MutableStateFlow<String?>("Jane Doe")
        rule.setContent { DeleteAccountScreen(DeleteAccountViewModel(account)) }
        // The button is taken as the clickable node that is not a text field, because text fields
        // also accept clicks.
        val button = rule.onNode(hasClickAction() and !hasSetTextAction())
        val field = rule.onNodeWithTag("name")
        // With the field still empty, the button is expected to be disabled.
        button.assertIsNotEnabled().assertTextEquals("Delete account")

        field.performTextReplacement("Jane")
        button.performClick()
        rule.onNodeWithText("The name does not match").assertExists()
        button.assertIsNotEnabled()
        // A failed attempt must not touch the shared account value.
        assertEquals("Jane Doe", account.value)

        field.performTextReplacement("Jane Doe")
        button.assertIsEnabled().performClick()
        assertNull(account.value)
        // After the reset, userName is null, so the stored name should not appear anywhere on
        // screen.
        rule.onNodeWithText("Jane Doe", substring = true).assertDoesNotExist()
    }
}
