package app.sheet;

/**
 * Entry point the Hilt component implements for the Compose bottom sheet (BottomSheetComposeFragment). The fragment base
 * casts its component to it on first attach; BottomSheetComposeFragment has no injected fields, so
 * nothing is called on it.
 */
public interface BottomSheetInjector {
}
