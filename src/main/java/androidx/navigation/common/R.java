package androidx.navigation.common;

public final class R {
    private R() {}

    public static final class attr {
        public static final int action = 0x7f010002;
        public static final int argType = 0x7f010041;
        public static final int destination = 0x7f01018a;
        public static final int enterAnim = 0x7f0101c0;
        public static final int exitAnim = 0x7f0101cb;
        public static final int launchSingleTop = 0x7f010284;
        public static final int mimeType = 0x7f010331;
        public static final int nullable = 0x7f010376;
        public static final int popEnterAnim = 0x7f0103a3;
        public static final int popExitAnim = 0x7f0103a4;
        public static final int popUpTo = 0x7f0103a5;
        public static final int popUpToInclusive = 0x7f0103a6;
        public static final int popUpToSaveState = 0x7f0103a7;
        public static final int restoreState = 0x7f0103c9;
        public static final int route = 0x7f0103cf;
        public static final int startDestination = 0x7f010419;
        public static final int uri = 0x7f0104f2;

        private attr() {}
    }

    public static final class styleable {
        public static final int NavAction_android_id = 0;
        public static final int NavAction_destination = 1;
        public static final int NavAction_enterAnim = 2;
        public static final int NavAction_exitAnim = 3;
        public static final int NavAction_launchSingleTop = 4;
        public static final int NavAction_popEnterAnim = 5;
        public static final int NavAction_popExitAnim = 6;
        public static final int NavAction_popUpTo = 7;
        public static final int NavAction_popUpToInclusive = 8;
        public static final int NavAction_popUpToSaveState = 9;
        public static final int NavAction_restoreState = 10;
        public static final int NavArgument_android_defaultValue = 1;
        public static final int NavArgument_android_name = 0;
        public static final int NavArgument_argType = 2;
        public static final int NavArgument_nullable = 3;
        public static final int NavDeepLink_action = 1;
        public static final int NavDeepLink_android_autoVerify = 0;
        public static final int NavDeepLink_mimeType = 2;
        public static final int NavDeepLink_uri = 3;
        public static final int NavGraphNavigator_startDestination = 0;
        public static final int Navigator_android_id = 1;
        public static final int Navigator_android_label = 0;
        public static final int Navigator_route = 2;
        public static final int[] NavAction = new int[]{
                0x010100d0,
                0x7f01018a,
                0x7f0101c0,
                0x7f0101cb,
                0x7f010284,
                0x7f0103a3,
                0x7f0103a4,
                0x7f0103a5,
                0x7f0103a6,
                0x7f0103a7,
                0x7f0103c9
        };
        public static final int[] NavArgument = new int[]{
                0x01010003,
                0x010101ed,
                0x7f010041,
                0x7f010376
        };
        public static final int[] NavDeepLink = new int[]{
                0x010104ee,
                0x7f010002,
                0x7f010331,
                0x7f0104f2
        };
        public static final int[] NavGraphNavigator = new int[]{
                0x7f010419
        };
        public static final int[] Navigator = new int[]{
                0x01010001,
                0x010100d0,
                0x7f0103cf
        };

        private styleable() {}
    }
}
