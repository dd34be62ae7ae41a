package com.fenvolia;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int shadowLayoutStyle = 2130969603;
        public static int shadow_cast_only_background = 2130969604;
        public static int shadow_color = 2130969605;
        public static int shadow_downscale = 2130969606;
        public static int shadow_radius = 2130969607;
        public static int shadow_with_color = 2130969608;
        public static int shadow_with_content = 2130969609;
        public static int shadow_with_css_scale = 2130969610;
        public static int shadow_with_dpi_scale = 2130969611;
        public static int shadow_x_shift = 2130969612;
        public static int shadow_y_shift = 2130969613;

        private attr() {
        }
    }

    public static final class styleable {
        public static int[] ShadowLayout = new int[]{2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613};
        public static int ShadowLayout_shadow_cast_only_background = 0;
        public static int ShadowLayout_shadow_color = 1;
        public static int ShadowLayout_shadow_downscale = 2;
        public static int ShadowLayout_shadow_radius = 3;
        public static int ShadowLayout_shadow_with_color = 4;
        public static int ShadowLayout_shadow_with_content = 5;
        public static int ShadowLayout_shadow_with_css_scale = 6;
        public static int ShadowLayout_shadow_with_dpi_scale = 7;
        public static int ShadowLayout_shadow_x_shift = 8;
        public static int ShadowLayout_shadow_y_shift = 9;

        private styleable() {
        }
    }
}
