/*
 * Shows the front and back CNIC images side by side in a row, each as a picker with a label
 * underneath. cnicImages computes change bits for its six parameters, opens the row node,
 * remembers a wrapper around each capture callback and hands each side to imageSlot with remapped
 * change bits. imageSlot builds a column holding an ImagePicker, with an ImagePickerSlot as its
 * content, followed by an imageLabel when a title is given. Each function registers a restart
 * scope that reruns it with the same arguments.
 */
package profiletype.ui

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.dp
import app.ui2.ImagePicker
import profiletype.model.DocumentType
import theme.AppColors
import theme.AppDimens as Dimens
import theme.TextSizes

/**
 * The change bits in i give each parameter a three-bit slot, starting at bit 1 and following
 * argument order, and bit 0 forces a rerun. When the caller leaves a slot zero, this function
 * fills it: it sets the higher bit if the value changed and the lower bit if it did not.
 */
fun cnicImages(
  frontUri: Uri?,
  backUri: Uri?,
  onCnicFrontImageCaptured: (Uri?) -> Unit,
  onCnicBackImageCaptured: (Uri?) -> Unit,
  enabled: Boolean,
  documentType: DocumentType?,
  composer: Composer,
  i: Int
) {
  val rowComposer = composer.startRestartGroup(1400936681)
  var dirty = i
  if ((i and 6) == 0) {
    dirty = (if (rowComposer.changedInstance(frontUri)) 4 else 2) or i
  }
  if ((i and 0x30) == 0) {
    dirty = dirty or if (rowComposer.changedInstance(backUri)) 32 else 16
  }
  if ((i and 0x180) == 0) {
    dirty = dirty or if (rowComposer.changedInstance(onCnicFrontImageCaptured)) 256 else 128
  }
  if ((i and 0xc00) == 0) {
    dirty = dirty or if (rowComposer.changedInstance(onCnicBackImageCaptured)) 2048 else 1024
  }
  if ((i and 0x6000) == 0) {
    dirty = dirty or if (rowComposer.changed(enabled)) 16384 else 8192
  }
  if ((i and 0x30000) == 0) {
    dirty = dirty or if (rowComposer.changed(documentType)) 131072 else 65536
  }
  // The mask 0x12493 selects bit 0 and each slot's unchanged bit, so the body is skipped only when
  // all six parameters are unchanged and bit 0 is clear. For example, a new backUri sets 32
  // instead of 16, so the test fails and the body runs.
  if ((dirty and 0x12493) == 74898 && rowComposer.skipping) {
    rowComposer.skipToGroupEnd()
  } else {
    // create row screen layout component for two small box components
    val fillMaxWidth = androidx.compose.foundation.layout.i_2.d(Modifier, 1f)
    val rowModifier = fillMaxWidth.padding(top = Dimens.topPadding)
    val rowPolicy = c0.v0_2.b(c0.d_2.f, F0.b_2.a_2.j, rowComposer, 6)
    val compositeKeyHash = rowComposer.compoundKeyHash
    val localMap = rowComposer.currentCompositionLocalMap
    val materialized = rowComposer.materializeModifier(rowModifier)
    val nodeFactory = e1.g_2.a_2.b_4
    // The row node is created on first insertion and reused after that; the endNode call after
    // both slots closes it.
    rowComposer.startReusableNode()
    if (rowComposer.inserting) {
      rowComposer.createNode(nodeFactory)
    } else {
      rowComposer.useNode()
    }
    t0.k1_2.a(rowComposer, rowPolicy, e1.g_2.a_2.g_4)
    t0.k1_2.a(rowComposer, localMap, e1.g_2.a_2.f_4)
    val setCompositeKeyHash = e1.g_2.a_2.j
    // The key hash is written to the node only when inserting or when it differs from the
    // remembered value.
    if (rowComposer.inserting || rowComposer.rememberedValue() != compositeKeyHash) {
      rowComposer.updateRememberedValue(compositeKeyHash)
      rowComposer.apply(compositeKeyHash, setCompositeKeyHash)
    }
    t0.k1_2.a(rowComposer, materialized, e1.g_2.a_2.d_4)
    val rowScope = c0.z0_2.a
    val frontModifier = rowScope.b(Modifier, 1f, true)
    rowComposer.startReplaceGroup(559382124)
    // The wrapper is rebuilt only when the front callback's slot holds the changed bit 256 or
    // nothing has been remembered yet. An unchanged callback therefore keeps giving imageSlot the
    // same wrapper instance.
    val frontCallbackChanged = (dirty and 0x380) == 256
    var frontSelect = rowComposer.rememberedValue()
    if (frontCallbackChanged || frontSelect === Composer.Empty) {
      frontSelect = { uri: Uri? -> onCnicFrontImageCaptured(uri) }
      rowComposer.updateRememberedValue(frontSelect)
    }
    val firstImageSelect = frontSelect as (Uri?) -> Unit
    rowComposer.endReplaceGroup()
    val frontTitle: Int? = 2132017811
    // A null documentType highlights neither side.
    val frontHighlighted = documentType == DocumentType.CNIC_FRONT
    // Shifting by 3 moves the enabled bits into imageSlot's enabled slot, and shifting by 6 moves
    // the frontUri bits into its imageUri slot. The other slots are passed as zero, so imageSlot
    // compares those values itself.
    val shiftedDirty = dirty shl 3
    // show first Image having front image and front label
    imageSlot(
      frontModifier,
      firstImageSelect,
      frontUri,
      frontTitle,
      2131231402,
      enabled,
      frontHighlighted,
      rowComposer,
      ((dirty shl 6) and 0x380) or (shiftedDirty and 0x70000)
    )
    val backModifier = rowScope.b(Modifier, 1f, true)
    rowComposer.startReplaceGroup(559395659)
    // This works like the front wrapper but uses the back callback's slot and changed bit 2048;
    // the backUri bits reach imageSlot's imageUri slot through the shift by 3.
    val backCallbackChanged = (dirty and 0x1c00) == 2048
    var backSelect = rowComposer.rememberedValue()
    if (backCallbackChanged || backSelect === Composer.Empty) {
      backSelect = { uri: Uri? -> onCnicBackImageCaptured(uri) }
      rowComposer.updateRememberedValue(backSelect)
    }
    val secondImageSelect = backSelect as (Uri?) -> Unit
    rowComposer.endReplaceGroup()
    // show second Image having back image and back label
    imageSlot(
      backModifier,
      secondImageSelect,
      backUri,
      2132017274,
      2131231401,
      enabled,
      documentType == DocumentType.CNIC_BACK,
      rowComposer,
      shiftedDirty and 0x70380
    )
    rowComposer.endNode()
  }
  // The value i or 1 sets bit 0, so the rerun fails the skip test and runs the body.
  rowComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
    cnicImages(
      frontUri,
      backUri,
      onCnicFrontImageCaptured,
      onCnicBackImageCaptured,
      enabled,
      documentType,
      nextComposer,
      i or 1
    )
  }
}

/**
 * titleRes has the only change slot; the body runs when titleRes changes or when bit 0 is set.
 */
fun imageLabel(titleRes: Int, composer: Composer, i: Int) {
  val labelComposer = composer.startRestartGroup(1779625439)
  val dirty = if ((i and 6) == 0) (if (labelComposer.changed(titleRes)) 4 else 2) or i else i
  if ((dirty and 3) == 2 && labelComposer.skipping) {
    labelComposer.skipToGroupEnd()
  } else {
    val title = Jb.a_2.k(labelComposer, titleRes)
    val fontSize = TextSizes.labelSize
    val fontFamily = Dq.a_2.a(s1.v_2.a(2131296263, null, 14))
    val color = AppColors.labelColor
    q0.f5.b(
      title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
      n1.H_2(color, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 16777180),
      labelComposer, 0, 0, 65534
    )
  }
  labelComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
    imageLabel(titleRes, nextComposer, i or 1)
  }
}

/**
 * Uses the same three-bit slot scheme as cnicImages for its seven parameters.
 */
fun imageSlot(
  modifier: Modifier,
  onImageSelect: (Uri?) -> Unit,
  imageUri: Uri?,
  title: Int?,
  defaultImageRes: Int,
  enabled: Boolean,
  highlighted: Boolean,
  composer: Composer,
  i: Int
) {
  val slotComposer = composer.startRestartGroup(-746888924)
  var dirty = i
  if ((i and 6) == 0) {
    dirty = (if (slotComposer.changed(modifier)) 4 else 2) or i
  }
  if ((i and 0x30) == 0) {
    dirty = dirty or if (slotComposer.changedInstance(onImageSelect)) 32 else 16
  }
  if ((i and 0x180) == 0) {
    dirty = dirty or if (slotComposer.changedInstance(imageUri)) 256 else 128
  }
  if ((i and 0xc00) == 0) {
    dirty = dirty or if (slotComposer.changed(title)) 2048 else 1024
  }
  if ((i and 0x6000) == 0) {
    dirty = dirty or if (slotComposer.changed(defaultImageRes)) 16384 else 8192
  }
  if ((i and 0x30000) == 0) {
    dirty = dirty or if (slotComposer.changed(enabled)) 131072 else 65536
  }
  if ((i and 0x180000) == 0) {
    dirty = dirty or if (slotComposer.changed(highlighted)) 1048576 else 524288
  }
  // The mask 0x92493 holds bit 0 and the seven unchanged bits. For example, a changed highlighted
  // sets 1048576 instead of 524288, which clears bit 19, so the body recomposes.
  if ((dirty and 0x92493) == 599186 && slotComposer.skipping) {
    slotComposer.skipToGroupEnd()
  } else {
    // column holding the picker and, when given, its label
    val columnModifier = androidx.compose.foundation.layout.i_2.s(modifier.padding(start = 8.dp))
    val horizontalAlignment = F0.b_2.a_2.n
    val columnPolicy = c0.s_2.a(c0.d_2.g(Dimens.spacing), horizontalAlignment, slotComposer, 48)
    val compositeKeyHash = slotComposer.compoundKeyHash
    val localMap = slotComposer.currentCompositionLocalMap
    val materialized = slotComposer.materializeModifier(columnModifier)
    val nodeFactory = e1.g_2.a_2.b_4
    slotComposer.startReusableNode()
    if (slotComposer.inserting) {
      slotComposer.createNode(nodeFactory)
    } else {
      slotComposer.useNode()
    }
    t0.k1_2.a(slotComposer, columnPolicy, e1.g_2.a_2.g_4)
    t0.k1_2.a(slotComposer, localMap, e1.g_2.a_2.f_4)
    val setCompositeKeyHash = e1.g_2.a_2.j
    if (slotComposer.inserting || slotComposer.rememberedValue() != compositeKeyHash) {
      slotComposer.updateRememberedValue(compositeKeyHash)
      slotComposer.apply(compositeKeyHash, setCompositeKeyHash)
    }
    t0.k1_2.a(slotComposer, materialized, e1.g_2.a_2.d_4)
    // Any non-null imageUri makes ImagePickerSlot load from the uri instead of showing
    // defaultImageRes.
    val hasImage = !(imageUri == null)
    val emptyUri = Uri.EMPTY
    slotComposer.startReplaceGroup(877626085)
    // Same rebuild rule as in cnicImages, keyed on the changed bit 32 for onImageSelect.
    val selectChanged = (dirty and 0x70) == 32
    var rememberedSelect = slotComposer.rememberedValue()
    if (selectChanged || rememberedSelect === Composer.Empty) {
      rememberedSelect = { uri: Uri? -> onImageSelect(uri) }
      slotComposer.updateRememberedValue(rememberedSelect)
    }
    val onPicked = rememberedSelect as (Uri?) -> Unit
    slotComposer.endReplaceGroup()
    ImagePicker(
      emptyUri,
      onPicked,
      B0.b_2.c(
        -488939316,
        ImagePickerSlot(hasImage, imageUri, defaultImageRes, highlighted, enabled),
        slotComposer
      ),
      slotComposer,
      384
    )
    // The group is opened even when there is no title, so the composition's slot layout stays the
    // same either way.
    slotComposer.startReplaceGroup(877701120)
    if (title != null) {
      // Passing flags of 0 makes imageLabel compare titleRes itself.
      imageLabel(title, slotComposer, 0)
    }
    slotComposer.endReplaceGroup()
    slotComposer.endNode()
  }
  slotComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
    imageSlot(
      modifier,
      onImageSelect,
      imageUri,
      title,
      defaultImageRes,
      enabled,
      highlighted,
      nextComposer,
      i or 1
    )
  }
}
