/*
 * Sorts screen privacy rules into slots and, for a screen name, picks the ScreenQuery and the
 * OcclusionRule that apply. registerForeground and registerBackground classify a rule by its exact
 * class, whether it is enabled and whether it lists screens. A disabled rule with screens is
 * stored per screen, an enabled rule with screens covers every screen except its exceptions, and a
 * rule without screens fills a catch-all slot. getSheetFor and getOccluderFor check these slots in
 * a fixed order and return the first that applies, with foreground slots ahead of background ones.
 * hasScreen is the yes-or-no form of getSheetFor, and unregister clears only background slots.
 */
package screens;

import java.util.ArrayList;
import java.util.HashMap;

import app.query.FullQuery;
import app.query.OcclusionRule;
import app.query.ScreenQuery;
import app.query.StrictQuery;

public final class PrivacyRules {
    /** Background strict and full rules, by screen. */
    public final HashMap dialogsByScreen = new HashMap();
    /** Background occlusion rules, by screen. */
    public final HashMap modalOccluders = new HashMap();
    /** Foreground strict rules, by screen. */
    public final HashMap sheetsByScreen = new HashMap();
    /** Foreground full rules, by screen. */
    public final HashMap overlaysByScreen = new HashMap();
    /** Foreground occlusion rules, by screen. */
    public final HashMap screenOccluders = new HashMap();
    /** Screens listed by the enabled foreground rule. */
    public final HashMap fullScreenByScreen = new HashMap();
    /** Screens listed by the enabled foreground occlusion rule. */
    public final ArrayList occludedScreens = new ArrayList();

    /** Enabled background occlusion rule with screens. */
    public OcclusionRule globalOccluder;
    /** Enabled background strict rule with screens. */
    public StrictQuery globalDialog;
    /** Enabled background full rule with screens. */
    public FullQuery globalOverlay;
    /** Background occlusion rule without screens. */
    public OcclusionRule singleOccluder;
    /** Foreground occlusion rule that is enabled or has no screens. */
    public OcclusionRule overlayOccluder;
    /** Background rule without screens. */
    public ScreenQuery defaultScreen;
    /** Foreground rule that is enabled or has no screens. */
    public ScreenQuery fallbackScreen;

    public PrivacyRules() {
    }

    /**
     * Registers a foreground rule.
     */
    public final void registerForeground(final ScreenQuery occlusion) {
        if (occlusion.isEnabled()) {
            // Classes are compared exactly throughout, so a subclass of OcclusionRule is handled
            // here like any other non-occlusion rule.
            if (occlusion.getClass().equals(OcclusionRule.class)) {
                if (occlusion.getItems() != null) {
                    // The listed screens are exceptions, not targets: getOccluderFor skips
                    // overlayOccluder for them. The list only grows, so screens from an earlier
                    // enabled rule stay excluded.
                    occludedScreens.addAll(occlusion.getItems());
                }
                overlayOccluder = (OcclusionRule) occlusion;
                return;
            }
            if (occlusion.getItems() != null) {
                for (String screen: occlusion.getItems()) {
                    // As with occludedScreens, these screens are exceptions: getSheetFor and
                    // hasScreen skip fallbackScreen for any screen that is a key here.
                    fullScreenByScreen.put(screen, occlusion);
                }
            }
            fallbackScreen = occlusion;
        } else if (occlusion.getItems() != null) {
            for (String screen: occlusion.getItems()) {
                if (occlusion.getClass().equals(StrictQuery.class)) {
                    sheetsByScreen.put(screen, (StrictQuery) occlusion);
                } else if (occlusion.getClass().equals(FullQuery.class)) {
                    overlaysByScreen.put(screen, (FullQuery) occlusion);
                } else if (occlusion.getClass().equals(OcclusionRule.class)) {
                    screenOccluders.put(screen, (OcclusionRule) occlusion);
                }
            }
        } else {
            // Without screens the rule is a catch-all whether it is enabled or not, and it
            // replaces any earlier catch-all of the same kind.
            if (occlusion.getClass().equals(OcclusionRule.class)) {
                overlayOccluder = (OcclusionRule) occlusion;
            } else {
                fallbackScreen = occlusion;
            }
        }
    }

    /**
     * Registers a background rule.
     */
    public final void registerBackground(final ScreenQuery dialog) {
        // A null rule is ignored here and in unregister.
        if (dialog == null) {
            return;
        }
        if (dialog.getItems() != null) {
            // An enabled background rule with screens becomes the single global rule of its class.
            // Its listed screens are not stored; exceptions are read from its excludedScreens at
            // lookup time.
            if (dialog.isEnabled()) {
                if (dialog.getClass().equals(StrictQuery.class)) {
                    globalDialog = (StrictQuery) dialog;
                } else if (dialog.getClass().equals(FullQuery.class)) {
                    globalOverlay = (FullQuery) dialog;
                } else if (dialog.getClass().equals(OcclusionRule.class)) {
                    globalOccluder = (OcclusionRule) dialog;
                }
            } else {
                for (String tag: dialog.getItems()) {
                    // Strict and full rules share dialogsByScreen, so for one tag the last
                    // registered rule of either class wins.
                    if (dialog.getClass().equals(StrictQuery.class) || dialog.getClass().equals(FullQuery.class)) {
                        dialogsByScreen.put(tag, dialog);
                    } else if (dialog.getClass().equals(OcclusionRule.class)) {
                        modalOccluders.put(tag, (OcclusionRule) dialog);
                    }
                }
            }
        } else {
            if (dialog.getClass().equals(OcclusionRule.class)) {
                singleOccluder = (OcclusionRule) dialog;
            } else {
                defaultScreen = dialog;
            }
        }
    }

    /**
     * Order: overlayOccluder unless the screen is in occludedScreens, then screenOccluders,
     * singleOccluder, globalOccluder unless excluded, and last modalOccluders, else null. For
     * example, with an enabled foreground occlusion rule listing login, home gets that rule while
     * login falls through.
     */
    public final OcclusionRule getOccluderFor(String screen) {
        if (screen == null) {
            return null;
        } else {
            if (overlayOccluder != null && !occludedScreens.contains(screen)) {
                return overlayOccluder;
            } else {
                OcclusionRule occlusion = null;
                if (screenOccluders.containsKey(screen)) {
                    occlusion = (OcclusionRule) screenOccluders.get(screen);
                } else if (singleOccluder != null) {
                    occlusion = singleOccluder;
                } else if (globalOccluder != null && !globalOccluder.excludedScreens.contains(screen)) {
                    occlusion = globalOccluder;
                } else if (modalOccluders.containsKey(screen)) {
                    occlusion = (OcclusionRule) modalOccluders.get(screen);
                }
                return occlusion;
            }
        }
    }

    /**
     * Returns the rule that applies to the given screen, or null.
     */
    public final ScreenQuery getSheetFor(final String screen) {
        // hasScreen tests the same conditions that the returns below check, so a screen that
        // passes it is matched by one of them.
        if (screen == null || !hasScreen(screen)) {
            return null;
        }
        if (sheetsByScreen.containsKey(screen)) {
            return (ScreenQuery) sheetsByScreen.get(screen);
        }
        if (overlaysByScreen.containsKey(screen)) {
            return (ScreenQuery) overlaysByScreen.get(screen);
        }
        // A foreground catch-all takes precedence over every background rule, including a
        // per-screen one.
        if (fallbackScreen != null && !fullScreenByScreen.containsKey(screen)) {
            return fallbackScreen;
        }
        if (dialogsByScreen.containsKey(screen)) {
            return (ScreenQuery) dialogsByScreen.get(screen);
        }
        if (defaultScreen != null) {
            return defaultScreen;
        }
        if (globalDialog != null && !globalDialog.excludedScreens.contains(screen)) {
            return globalDialog;
        }
        if (globalOverlay != null && !globalOverlay.excludedScreens.contains(screen)) {
            return globalOverlay;
        }
        return null;
    }

    /**
     * Classifies the rule as registerBackground does and clears the matching slot, so its enabled
     * state and screens must match those at registration. For per-screen maps the entry for each
     * tag is removed whatever rule it holds.
     */
    public final void  unregister( final ScreenQuery dialog) {
        if (dialog == null) {
            return;
        }
        if (dialog.getItems() != null) {
            if (dialog.isEnabled()) {
                if (dialog.getClass().equals(StrictQuery.class)) {
                    globalDialog = null;
                } else if (dialog.getClass().equals(FullQuery.class)) {
                    globalOverlay = null;
                } else if (dialog.getClass().equals(OcclusionRule.class)) {
                    globalOccluder = null;
                }
            } else {
                for (String tag: dialog.getItems()) {
                    if (dialog.getClass().equals(StrictQuery.class) || dialog.getClass().equals(FullQuery.class)) {
                        dialogsByScreen.remove(tag);
                    } else if (dialog.getClass().equals(OcclusionRule.class)) {
                        modalOccluders.remove(tag);
                    }
                }
            }
        } else {
            if (dialog.getClass().equals(OcclusionRule.class)) {
                singleOccluder = null;
            } else {
                defaultScreen = null;
            }
        }

    }

    /**
     * Whether any registered rule applies to the given screen.
     */
    public final boolean hasScreen(final String screen) {
        if (screen == null) {
            return false;
        }
        // True if getSheetFor would find a rule: the checks are the same, only their order
        // differs, which does not change the result. Occlusion rules are not considered.
        return defaultScreen != null ? true : (globalDialog != null && !globalDialog.excludedScreens.contains(screen)) ? true : (globalOverlay != null && !globalOverlay.excludedScreens.contains(screen)) ? true : dialogsByScreen.containsKey(screen) ? true : fallbackScreen != null && !fullScreenByScreen.containsKey(screen) ? true : sheetsByScreen.containsKey(screen) ? true : overlaysByScreen.containsKey(screen);
    }
}
