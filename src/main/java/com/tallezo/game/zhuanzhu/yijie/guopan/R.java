package com.tallezo.game.zhuanzhu.yijie.guopan;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int bg_down = 0x7f020000;
		public static final int bg_left = 0x7f020001;
		public static final int bg_right = 0x7f020002;
		public static final int bg_up = 0x7f020003;
		public static final int icon = 0x7f020004;
		public static final int sfonlie_splash_image_0 = 0x7f020005;
	}

	public static final class string {
		public static final int app_name = 0x7f030000;
	}
}
