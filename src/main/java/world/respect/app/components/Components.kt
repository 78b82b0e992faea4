/*
 * Shares small UI helpers: a standard item padding and resolving a UiText to its localized string
 * inside a composable.
 */
package world.respect.app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import world.respect.shared.util.UiText

/**
 * Adds 16 dp on the left and right and 8 dp on the top and bottom.
 */
fun Modifier.defaultItemPadding() = padding(horizontal = 16.dp, vertical = 8.dp)

@Composable
fun uiTextStringResource(uiText: UiText): String = stringResource(uiText.resource)
