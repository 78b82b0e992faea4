// Stand-in for the accessors that the Compose Gradle plugin generates; the texts are in strings.cvr.
@file:OptIn(InternalResourceApi::class)

package world.respect.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

object Res {
    object string
}

private fun string(key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, setOf(ResourceItem(emptySet(), "strings.cvr", offset, size)))

/**
 * Each read builds a new StringResource, unlike the generated accessors, which create theirs once,
 * lazily.
 */
val Res.string.delete_headline get() = string("delete_headline", 0, 43)
val Res.string.delete_account_message get() = string("delete_account_message", 44, 110)
val Res.string.name get() = string("name", 155, 20)
val Res.string.name_does_not_match get() = string("name_does_not_match", 176, 59)
