/*
 * Adds one flag about the setter to Annotated descriptors.
 */
package descriptors

import metadata.Annotated

interface FlaggedDescriptor : Annotated {

    val isSetterFlagged: Boolean

}
