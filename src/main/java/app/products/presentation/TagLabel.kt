/*
 * Tag label variants that share a label, an optional detail and visibility. The recommended
 * variant fixes its label and has no detail.
 */
package app.products.presentation

sealed class TagLabel(
  val label: String,
  val detail: String?,
  val visible: Boolean,
) {
  class TagLabelPrimary(label: String, detail: String?, visibility: Boolean) :
    TagLabel(label, detail, visibility)

  class TagLabelSecondary(label: String, detail: String?, visibility: Boolean) :
    TagLabel(label, detail, visibility)

  class RecommendedTagLabel(visibility: Boolean) : TagLabel("Recommended", null, visibility)
}
