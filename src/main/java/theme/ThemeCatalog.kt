/*
 * Defines the remote keypad's visual themes as fixed data: each theme is one KeypadConfig that
 * pairs 21 named arguments (Android resource ids, plus one plain label string) for backgrounds,
 * tints and a preview image. Two single instances, lightTheme and darkTheme, are built once with
 * the object. Two computed lists, darkThemes and lightThemes, build eight fresh entries on every
 * read. The lists differ only at index 0, and indices 1 to 7 repeat the same arguments in the same
 * order. Nothing here resolves a resource or keeps a selection, so callers must turn ids into
 * colors or drawables with a Context, and they pick a theme by list position.
 */
package theme

import com.smart.tvremote.all.tv.control.universal.tet.R

/**
 * Kotlin object, so its two stored vals are built once, on first use of ThemeCatalog, and then
 * shared by every caller. The two list properties have no backing field and keep nothing between
 * calls. The catalog offers no lookup by label or id, only list order, so inserting or reordering
 * entries shifts the index of every later entry in that list.
 */
object ThemeCatalog {
    /**
     * One shared instance, made at object initialisation. It matches lightThemes[0] in every
     * argument except settingBtnBg, which here is spinner_firetv and there is
     * spinner_light_mode_new. Code that expects these two to be interchangeable will see a
     * different setting button background. lightMode is a color resource in this entry, not a
     * drawable.
     */
    val lightTheme: KeypadConfig = KeypadConfig(
        lightMode = R.color.light_bg_color,
        onBoardTextColor = R.color.navy_blue_color,
        appBtnBg = R.drawable.theme_light_selectednavigation,
        volumeBg = R.drawable.theme_light_vol_bg_shadow_new,
        playerBtnBG = R.drawable.theme_light_selectednavigation,
        powerOffBG = R.drawable.power_circle_shape,
        topItemsBg = R.drawable.theme_light_topitems_new,
        settingBtnBg = R.drawable.spinner_firetv,
        otherBtnsBg = R.drawable.circle_btn,
        touchPadBg = R.drawable.touch_pad_bg_light,
        circleDPadBg = R.color.white,
        circleDPadOkBG = R.color.theme_three_unselected_top_item,
        appsIconColor = R.color.menu_item_light_color,
        navigationColor = R.color.menu_item_light_color,
        volumeTextColor = R.color.menu_item_light_color,
        circleDPadTextColor = R.color.navy_blue_color,
        touchPadIconTintColor = R.color.menu_stroke_light_color,
        othersBtnTintColor = R.color.transparent_clr,
        powerOffTintColor = R.color.menu_item_light_color,
        changeThemeItemSelectedTextColor = "Default Theme",
        themePreview = R.drawable.tutorial_two_light
    )

    /**
     * One shared instance. It matches darkThemes[0] except settingBtnBg, which here is
     * fire_spinner_dark and there is spinner. As with lightTheme, changing a shared field here
     * does not reach the list entries, because those are separate constructor calls with their own
     * literal arguments.
     */
    val darkTheme: KeypadConfig = KeypadConfig(
        lightMode = R.color.dark_bg_color,
        onBoardTextColor = R.color.navy_blue_color,
        appBtnBg = R.drawable.btn_drop_shadow_new,
        volumeBg = R.drawable.btn_shadow_ring,
        playerBtnBG = R.drawable.btn_drop_shadow_new,
        powerOffBG = R.drawable.power_circle_shape,
        topItemsBg = R.drawable.btn_shadow_ring,
        settingBtnBg = R.drawable.fire_spinner_dark,
        otherBtnsBg = R.drawable.circle_btn,
        touchPadBg = R.drawable.normal_touch_bg,
        circleDPadBg = R.color.white,
        circleDPadOkBG = R.color.theme_three_unselected_top_item,
        appsIconColor = R.color.unselected_bottom_color,
        navigationColor = R.color.unselected_bottom_color,
        volumeTextColor = R.color.unselected_bottom_color,
        circleDPadTextColor = R.color.buttons_tint,
        touchPadIconTintColor = R.color.theme_default_stroke_color,
        othersBtnTintColor = R.color.transparent_clr,
        powerOffTintColor = R.color.white,
        changeThemeItemSelectedTextColor = "Default Theme",
        themePreview = R.drawable.mockup_theme_one
    )

    /**
     * Computed property with no backing field: every read runs this getter and returns a new
     * ArrayList of eight new KeypadConfig objects. Callers may change the returned list without
     * affecting later reads, and two reads never return the same list. Reading it inside a loop or
     * a per-item bind repeats the allocation each time. Index 0 is the dark default, and indices 1
     * to 7 are the named themes in this order: Red Bull, Power, Forest, Astronaut, Barbie,
     * Inspiro, Chocolate.
     */
    val darkThemes: ArrayList<KeypadConfig>
        get() {
            // Built with the default capacity and filled by eight add calls, so the final size is
            // always 8 and index equals call order.
            val list = ArrayList<KeypadConfig>()
            // Index 0, the dark default. Its lightMode is a color resource, while indices 1 to 7
            // pass drawable resources in that argument. Any reader of lightMode must handle both
            // resource types. changeThemeItemSelectedTextColor gets a literal label string, not a
            // resource id, so the label is not localised.
            list.add(KeypadConfig(
                lightMode = R.color.dark_bg_color,
                onBoardTextColor = R.color.navy_blue_color,
                appBtnBg = R.drawable.btn_drop_shadow_new,
                volumeBg = R.drawable.btn_shadow_ring,
                playerBtnBG = R.drawable.btn_drop_shadow_new,
                powerOffBG = R.drawable.power_circle_shape,
                topItemsBg = R.drawable.btn_shadow_ring,
                settingBtnBg = R.drawable.spinner,
                otherBtnsBg = R.drawable.circle_btn,
                touchPadBg = R.drawable.normal_touch_bg,
                circleDPadBg = R.color.white,
                circleDPadOkBG = R.color.theme_three_unselected_top_item,
                appsIconColor = R.color.unselected_bottom_color,
                navigationColor = R.color.unselected_bottom_color,
                volumeTextColor = R.color.unselected_bottom_color,
                circleDPadTextColor = R.color.buttons_tint,
                touchPadIconTintColor = R.color.theme_default_stroke_color,
                othersBtnTintColor = R.color.transparent_clr,
                powerOffTintColor = R.color.white,
                changeThemeItemSelectedTextColor = "Default Theme",
                themePreview = R.drawable.mockup_theme_one
            ))
            // Index 1, Red Bull. This is the first entry whose lightMode is a drawable
            // (theme_one_bg). appsIconColor, navigationColor, volumeTextColor and
            // powerOffTintColor are all white, while d-pad text and touch-pad icons use
            // theme_one_text_color. othersBtnTintColor is transparent_clr, as in most entries.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_one_bg,
                onBoardTextColor = R.color.theme_one_text_color,
                appBtnBg = R.drawable.theme_one_apps_btn,
                volumeBg = R.drawable.theme_one_volbg,
                playerBtnBG = R.drawable.theme_one_player,
                powerOffBG = R.drawable.theme_one_power_bg,
                topItemsBg = R.drawable.theme_one_topitems,
                settingBtnBg = R.drawable.theme_one_midbtn,
                otherBtnsBg = R.drawable.theme_one_selectednavigation,
                touchPadBg = R.drawable.theme_one_navigation_bg,
                circleDPadBg = R.color.white,
                circleDPadOkBG = R.color.theme_three_unselected_top_item,
                appsIconColor = R.color.white,
                navigationColor = R.color.white,
                volumeTextColor = R.color.white,
                circleDPadTextColor = R.color.theme_one_text_color,
                touchPadIconTintColor = R.color.theme_one_text_color,
                othersBtnTintColor = R.color.transparent_clr,
                powerOffTintColor = R.color.white,
                changeThemeItemSelectedTextColor = "Red Bull",
                themePreview = R.drawable.mockup_theme_redbull
            ))
            // Index 2, Power. Every background is a theme_two drawable. The apps, navigation,
            // volume and power tints are white, and circleDPadTextColor uses theme_two_text_color
            // against the white d-pad fill.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_two_bg,
                onBoardTextColor = R.color.theme_two_text_color,
                appBtnBg = R.drawable.theme_two_apps_btn,
                volumeBg = R.drawable.theme_two_vol_bg,
                playerBtnBG = R.drawable.theme_two_player,
                powerOffBG = R.drawable.theme_two_power,
                topItemsBg = R.drawable.theme_two_topitems,
                settingBtnBg = R.drawable.theme_two_midbtn,
                otherBtnsBg = R.drawable.theme_two_selected_navigation,
                touchPadBg = R.drawable.theme_two_navigation_bg,
                circleDPadBg = R.color.white,
                circleDPadOkBG = R.color.theme_three_unselected_top_item,
                appsIconColor = R.color.white,
                navigationColor = R.color.white,
                volumeTextColor = R.color.white,
                circleDPadTextColor = R.color.theme_two_text_color,
                touchPadIconTintColor = R.color.theme_one_text_color,
                othersBtnTintColor = R.color.transparent_clr,
                powerOffTintColor = R.color.white,
                changeThemeItemSelectedTextColor = "Power",
                themePreview = R.drawable.mockup_theme_power
            ))
            // Index 3, Forest. It is one of two entries (with Chocolate) whose circleDPadBg is not
            // white. Here the fill is theme_three_text_color with white d-pad text, the reverse of
            // the colored-text-on-white used by most entries. It is also one of two entries (with
            // Barbie) whose othersBtnTintColor is not transparent_clr.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_three_bg,
                onBoardTextColor = R.color.theme_three_text_color,
                appBtnBg = R.drawable.theme_three_apps_bg,
                volumeBg = R.drawable.theme_three_volbg,
                playerBtnBG = R.drawable.theme_three_playerbg,
                powerOffBG = R.drawable.theme_three_powerbtn,
                topItemsBg = R.drawable.theme_three_topitems,
                settingBtnBg = R.drawable.theme_three_midbtn,
                otherBtnsBg = R.drawable.theme_three_menu_bg,
                touchPadBg = R.drawable.theme_three_navigation_bg,
                circleDPadBg = R.color.theme_three_text_color,
                circleDPadOkBG = R.color.theme_three_unselected_top_item,
                appsIconColor = R.color.white,
                navigationColor = R.color.theme_three_text_color,
                volumeTextColor = R.color.theme_three_text_color,
                circleDPadTextColor = R.color.white,
                touchPadIconTintColor = R.color.white,
                othersBtnTintColor = R.color.white,
                powerOffTintColor = R.color.white,
                changeThemeItemSelectedTextColor = "Forest",
                themePreview = R.drawable.mockup_theme_forest
            ))
            // Index 4, Astronaut. circleDPadOkBG uses theme_four_unselected_menu_color, and
            // navigationColor uses theme_four_ok_text_color. Every other tint, including d-pad
            // text and touch-pad icons, is white.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_four_bg,
                onBoardTextColor = R.color.theme_four_text_color,
                appBtnBg = R.drawable.theme_four_appsbtn,
                volumeBg = R.drawable.theme_four_volbg,
                playerBtnBG = R.drawable.theme_four_playerbg,
                powerOffBG = R.drawable.theme_four_powerbtn,
                topItemsBg = R.drawable.theme_four_top_itemsbg,
                settingBtnBg = R.drawable.theme_four_midbtn,
                otherBtnsBg = R.drawable.theme_four_selected_navigaion,
                touchPadBg = R.drawable.theme_four_touchpad,
                circleDPadBg = R.color.white,
                circleDPadOkBG = R.color.theme_four_unselected_menu_color,
                appsIconColor = R.color.white,
                navigationColor = R.color.theme_four_ok_text_color,
                volumeTextColor = R.color.white,
                circleDPadTextColor = R.color.white,
                touchPadIconTintColor = R.color.white,
                othersBtnTintColor = R.color.transparent_clr,
                powerOffTintColor = R.color.white,
                changeThemeItemSelectedTextColor = "Astronaut",
                themePreview = R.drawable.mockup_theme_astronaut
            ))
            // Index 5, Barbie. Most tints, including othersBtnTintColor and powerOffTintColor, use
            // theme_five_text_color. volumeTextColor and touchPadIconTintColor stay white. The OK
            // background shares the text color, so the OK label and its background both use
            // theme_five_text_color.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_five_bg,
                onBoardTextColor = R.color.theme_five_text_color,
                appBtnBg = R.drawable.theme_five_appsbtn,
                volumeBg = R.drawable.theme_five_volbg,
                playerBtnBG = R.drawable.theme_five_playerbg,
                powerOffBG = R.drawable.theme_five_powerbtn,
                topItemsBg = R.drawable.theme_five_top_itemsbg,
                settingBtnBg = R.drawable.theme_five_midbtn,
                otherBtnsBg = R.drawable.theme_five_selected_navigaion,
                touchPadBg = R.drawable.theme_five_touchpad,
                circleDPadBg = R.color.white,
                circleDPadOkBG = R.color.theme_five_text_color,
                appsIconColor = R.color.theme_five_text_color,
                navigationColor = R.color.theme_five_text_color,
                volumeTextColor = R.color.white,
                circleDPadTextColor = R.color.theme_five_text_color,
                touchPadIconTintColor = R.color.white,
                othersBtnTintColor = R.color.theme_five_text_color,
                powerOffTintColor = R.color.theme_five_text_color,
                changeThemeItemSelectedTextColor = "Barbie",
                themePreview = R.drawable.mockup_theme_barbie_doll
            ))
            // Index 6, Inspiro. navigationColor is white, while the apps, volume, d-pad text,
            // touch-pad icon and power tints all use theme_six_text_color. othersBtnTintColor
            // stays transparent_clr.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_six_bg,
                onBoardTextColor = R.color.theme_six_text_color,
                appBtnBg = R.drawable.theme_six_appsbtn,
                volumeBg = R.drawable.theme_six_volbg,
                playerBtnBG = R.drawable.theme_six_playerbg,
                powerOffBG = R.drawable.theme_six_powerbtn,
                topItemsBg = R.drawable.theme_six_top_itemsbg,
                settingBtnBg = R.drawable.theme_six_midbtn,
                otherBtnsBg = R.drawable.theme_six_selected_navigaion,
                touchPadBg = R.drawable.theme_six_touchpad,
                circleDPadBg = R.color.white,
                circleDPadOkBG = R.color.theme_six_text_color,
                appsIconColor = R.color.theme_six_text_color,
                navigationColor = R.color.white,
                volumeTextColor = R.color.theme_six_text_color,
                circleDPadTextColor = R.color.theme_six_text_color,
                touchPadIconTintColor = R.color.theme_six_text_color,
                othersBtnTintColor = R.color.transparent_clr,
                powerOffTintColor = R.color.theme_six_text_color,
                changeThemeItemSelectedTextColor = "Inspiro",
                themePreview = R.drawable.mockup_theme_inspiro
            ))
            // Index 7, Chocolate, the last entry. The d-pad fill is theme_seven_selected_color,
            // and the OK background and most tints use theme_seven_stroke_color. navigationColor
            // is white. A new theme appended after this call becomes index 8 and leaves existing
            // indices unchanged.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_seven_bg,
                onBoardTextColor = R.color.theme_six_text_color,
                appBtnBg = R.drawable.theme_seven_appsbtn,
                volumeBg = R.drawable.theme_seven_volbg,
                playerBtnBG = R.drawable.theme_seven_playerbg,
                powerOffBG = R.drawable.theme_seven_powerbtn,
                topItemsBg = R.drawable.theme_seven_top_itemsbg,
                settingBtnBg = R.drawable.theme_seven_midbtn,
                otherBtnsBg = R.drawable.theme_seven_selected_navigaion,
                touchPadBg = R.drawable.theme_seven_touchpad,
                circleDPadBg = R.color.theme_seven_selected_color,
                circleDPadOkBG = R.color.theme_seven_stroke_color,
                appsIconColor = R.color.theme_seven_stroke_color,
                navigationColor = R.color.white,
                volumeTextColor = R.color.theme_seven_stroke_color,
                circleDPadTextColor = R.color.theme_seven_stroke_color,
                touchPadIconTintColor = R.color.theme_seven_stroke_color,
                othersBtnTintColor = R.color.transparent_clr,
                powerOffTintColor = R.color.theme_seven_stroke_color,
                changeThemeItemSelectedTextColor = "Chocolate",
                themePreview = R.drawable.mockup_theme_choclate
            ))
            // Returns the list this call just built. Nothing keeps a reference to it, so ownership
            // passes wholly to the caller.
            return list
        }

    /**
     * Computed property that rebuilds its eight entries on every read, like darkThemes. The two
     * lists share no objects. Adding, removing or reordering a named theme in one list does not
     * change the other, so matching positions stay aligned only if both getters are edited the
     * same way. Index 0 is the light default, and indices 1 to 7 hold the same arguments as
     * darkThemes at the same positions.
     */
    val lightThemes: ArrayList<KeypadConfig>
        get() {
            // Filled by exactly eight add calls, so the size is always 8 and indices run from 0 to
            // 7.
            val list = ArrayList<KeypadConfig>()
            // Index 0, the light default. lightMode is a color resource (light_bg_color), unlike
            // the drawable backgrounds at indices 1 to 7. Its settingBtnBg,
            // spinner_light_mode_new, is the only argument that differs from the shared lightTheme
            // instance.
            list.add(KeypadConfig(
                lightMode = R.color.light_bg_color,
                onBoardTextColor = R.color.navy_blue_color,
                appBtnBg = R.drawable.theme_light_selectednavigation,
                volumeBg = R.drawable.theme_light_vol_bg_shadow_new,
                playerBtnBG = R.drawable.theme_light_selectednavigation,
                powerOffBG = R.drawable.power_circle_shape,
                topItemsBg = R.drawable.theme_light_topitems_new,
                settingBtnBg = R.drawable.spinner_light_mode_new,
                otherBtnsBg = R.drawable.circle_btn,
                touchPadBg = R.drawable.touch_pad_bg_light,
                circleDPadBg = R.color.white,
                circleDPadOkBG = R.color.theme_three_unselected_top_item,
                appsIconColor = R.color.menu_item_light_color,
                navigationColor = R.color.menu_item_light_color,
                volumeTextColor = R.color.menu_item_light_color,
                circleDPadTextColor = R.color.navy_blue_color,
                touchPadIconTintColor = R.color.menu_stroke_light_color,
                othersBtnTintColor = R.color.transparent_clr,
                powerOffTintColor = R.color.menu_item_light_color,
                changeThemeItemSelectedTextColor = "Default Theme",
                themePreview = R.drawable.tutorial_two_light
            ))
            // Index 1, Red Bull. Its arguments are identical to darkThemes[1], so a change to one
            // copy must be repeated in the other for both lists to agree.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_one_bg,
                onBoardTextColor = R.color.theme_one_text_color,
                appBtnBg = R.drawable.theme_one_apps_btn,
                volumeBg = R.drawable.theme_one_volbg,
                playerBtnBG = R.drawable.theme_one_player,
                powerOffBG = R.drawable.theme_one_power_bg,
                topItemsBg = R.drawable.theme_one_topitems,
                settingBtnBg = R.drawable.theme_one_midbtn,
                otherBtnsBg = R.drawable.theme_one_selectednavigation,
                touchPadBg = R.drawable.theme_one_navigation_bg,
                circleDPadBg = R.color.white,
                circleDPadOkBG = R.color.theme_three_unselected_top_item,
                appsIconColor = R.color.white,
                navigationColor = R.color.white,
                volumeTextColor = R.color.white,
                circleDPadTextColor = R.color.theme_one_text_color,
                touchPadIconTintColor = R.color.theme_one_text_color,
                othersBtnTintColor = R.color.transparent_clr,
                powerOffTintColor = R.color.white,
                changeThemeItemSelectedTextColor = "Red Bull",
                themePreview = R.drawable.mockup_theme_redbull
            ))
            // Index 2, Power. Same arguments as darkThemes[2]. The label "Power" is repeated as a
            // separate literal in each list.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_two_bg,
                onBoardTextColor = R.color.theme_two_text_color,
                appBtnBg = R.drawable.theme_two_apps_btn,
                volumeBg = R.drawable.theme_two_vol_bg,
                playerBtnBG = R.drawable.theme_two_player,
                powerOffBG = R.drawable.theme_two_power,
                topItemsBg = R.drawable.theme_two_topitems,
                settingBtnBg = R.drawable.theme_two_midbtn,
                otherBtnsBg = R.drawable.theme_two_selected_navigation,
                touchPadBg = R.drawable.theme_two_navigation_bg,
                circleDPadBg = R.color.white,
                circleDPadOkBG = R.color.theme_three_unselected_top_item,
                appsIconColor = R.color.white,
                navigationColor = R.color.white,
                volumeTextColor = R.color.white,
                circleDPadTextColor = R.color.theme_two_text_color,
                touchPadIconTintColor = R.color.theme_one_text_color,
                othersBtnTintColor = R.color.transparent_clr,
                powerOffTintColor = R.color.white,
                changeThemeItemSelectedTextColor = "Power",
                themePreview = R.drawable.mockup_theme_power
            ))
            // Index 3, Forest. Same arguments as darkThemes[3], including the non-white d-pad fill
            // and the white othersBtnTintColor.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_three_bg,
                onBoardTextColor = R.color.theme_three_text_color,
                appBtnBg = R.drawable.theme_three_apps_bg,
                volumeBg = R.drawable.theme_three_volbg,
                playerBtnBG = R.drawable.theme_three_playerbg,
                powerOffBG = R.drawable.theme_three_powerbtn,
                topItemsBg = R.drawable.theme_three_topitems,
                settingBtnBg = R.drawable.theme_three_midbtn,
                otherBtnsBg = R.drawable.theme_three_menu_bg,
                touchPadBg = R.drawable.theme_three_navigation_bg,
                circleDPadBg = R.color.theme_three_text_color,
                circleDPadOkBG = R.color.theme_three_unselected_top_item,
                appsIconColor = R.color.white,
                navigationColor = R.color.theme_three_text_color,
                volumeTextColor = R.color.theme_three_text_color,
                circleDPadTextColor = R.color.white,
                touchPadIconTintColor = R.color.white,
                othersBtnTintColor = R.color.white,
                powerOffTintColor = R.color.white,
                changeThemeItemSelectedTextColor = "Forest",
                themePreview = R.drawable.mockup_theme_forest
            ))
            // Index 4, Astronaut. Same arguments as darkThemes[4], including its own OK background
            // and navigation colors.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_four_bg,
                onBoardTextColor = R.color.theme_four_text_color,
                appBtnBg = R.drawable.theme_four_appsbtn,
                volumeBg = R.drawable.theme_four_volbg,
                playerBtnBG = R.drawable.theme_four_playerbg,
                powerOffBG = R.drawable.theme_four_powerbtn,
                topItemsBg = R.drawable.theme_four_top_itemsbg,
                settingBtnBg = R.drawable.theme_four_midbtn,
                otherBtnsBg = R.drawable.theme_four_selected_navigaion,
                touchPadBg = R.drawable.theme_four_touchpad,
                circleDPadBg = R.color.white,
                circleDPadOkBG = R.color.theme_four_unselected_menu_color,
                appsIconColor = R.color.white,
                navigationColor = R.color.theme_four_ok_text_color,
                volumeTextColor = R.color.white,
                circleDPadTextColor = R.color.white,
                touchPadIconTintColor = R.color.white,
                othersBtnTintColor = R.color.transparent_clr,
                powerOffTintColor = R.color.white,
                changeThemeItemSelectedTextColor = "Astronaut",
                themePreview = R.drawable.mockup_theme_astronaut
            ))
            // Index 5, Barbie. Same arguments as darkThemes[5], with most tints taken from
            // theme_five_text_color.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_five_bg,
                onBoardTextColor = R.color.theme_five_text_color,
                appBtnBg = R.drawable.theme_five_appsbtn,
                volumeBg = R.drawable.theme_five_volbg,
                playerBtnBG = R.drawable.theme_five_playerbg,
                powerOffBG = R.drawable.theme_five_powerbtn,
                topItemsBg = R.drawable.theme_five_top_itemsbg,
                settingBtnBg = R.drawable.theme_five_midbtn,
                otherBtnsBg = R.drawable.theme_five_selected_navigaion,
                touchPadBg = R.drawable.theme_five_touchpad,
                circleDPadBg = R.color.white,
                circleDPadOkBG = R.color.theme_five_text_color,
                appsIconColor = R.color.theme_five_text_color,
                navigationColor = R.color.theme_five_text_color,
                volumeTextColor = R.color.white,
                circleDPadTextColor = R.color.theme_five_text_color,
                touchPadIconTintColor = R.color.white,
                othersBtnTintColor = R.color.theme_five_text_color,
                powerOffTintColor = R.color.theme_five_text_color,
                changeThemeItemSelectedTextColor = "Barbie",
                themePreview = R.drawable.mockup_theme_barbie_doll
            ))
            // Index 6, Inspiro. Same arguments as darkThemes[6], with white navigation and
            // theme_six_text_color for the other tints.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_six_bg,
                onBoardTextColor = R.color.theme_six_text_color,
                appBtnBg = R.drawable.theme_six_appsbtn,
                volumeBg = R.drawable.theme_six_volbg,
                playerBtnBG = R.drawable.theme_six_playerbg,
                powerOffBG = R.drawable.theme_six_powerbtn,
                topItemsBg = R.drawable.theme_six_top_itemsbg,
                settingBtnBg = R.drawable.theme_six_midbtn,
                otherBtnsBg = R.drawable.theme_six_selected_navigaion,
                touchPadBg = R.drawable.theme_six_touchpad,
                circleDPadBg = R.color.white,
                circleDPadOkBG = R.color.theme_six_text_color,
                appsIconColor = R.color.theme_six_text_color,
                navigationColor = R.color.white,
                volumeTextColor = R.color.theme_six_text_color,
                circleDPadTextColor = R.color.theme_six_text_color,
                touchPadIconTintColor = R.color.theme_six_text_color,
                othersBtnTintColor = R.color.transparent_clr,
                powerOffTintColor = R.color.theme_six_text_color,
                changeThemeItemSelectedTextColor = "Inspiro",
                themePreview = R.drawable.mockup_theme_inspiro
            ))
            // Index 7, Chocolate, the last entry. Same arguments as darkThemes[7], so both lists
            // end at the same theme.
            list.add(KeypadConfig(
                lightMode = R.drawable.theme_seven_bg,
                onBoardTextColor = R.color.theme_six_text_color,
                appBtnBg = R.drawable.theme_seven_appsbtn,
                volumeBg = R.drawable.theme_seven_volbg,
                playerBtnBG = R.drawable.theme_seven_playerbg,
                powerOffBG = R.drawable.theme_seven_powerbtn,
                topItemsBg = R.drawable.theme_seven_top_itemsbg,
                settingBtnBg = R.drawable.theme_seven_midbtn,
                otherBtnsBg = R.drawable.theme_seven_selected_navigaion,
                touchPadBg = R.drawable.theme_seven_touchpad,
                circleDPadBg = R.color.theme_seven_selected_color,
                circleDPadOkBG = R.color.theme_seven_stroke_color,
                appsIconColor = R.color.theme_seven_stroke_color,
                navigationColor = R.color.white,
                volumeTextColor = R.color.theme_seven_stroke_color,
                circleDPadTextColor = R.color.theme_seven_stroke_color,
                touchPadIconTintColor = R.color.theme_seven_stroke_color,
                othersBtnTintColor = R.color.transparent_clr,
                powerOffTintColor = R.color.theme_seven_stroke_color,
                changeThemeItemSelectedTextColor = "Chocolate",
                themePreview = R.drawable.mockup_theme_choclate
            ))
            // Returns the newly built list. The caller owns it, and a later read of lightThemes
            // will not reflect any change made to it.
            return list
        }
}
