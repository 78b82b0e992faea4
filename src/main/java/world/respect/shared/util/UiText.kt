/*
 * Wraps a string resource so view models can name messages without resolving text.
 */
package world.respect.shared.util

import org.jetbrains.compose.resources.StringResource

data class UiText(val resource: StringResource)
