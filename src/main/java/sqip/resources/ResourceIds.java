/*
 * Holds int constants in the nested StringIds class. The first group takes its values from literal
 * initializers, so these are compile-time constants copied into any class that reads them. The
 * last five are blank finals set in a static block, so readers load them from this class at run
 * time.
 */
package sqip.resources;

public final class ResourceIds {
  public static final class StringIds {
    public static final int common_google_play_services_enable_button = 2131820686;

    public static final int common_google_play_services_enable_text = 2131820687;

    public static final int common_google_play_services_enable_title = 2131820688;

    public static final int common_google_play_services_install_button = 2131820689;

    public static final int common_google_play_services_install_text = 2131820690;

    public static final int common_google_play_services_install_title = 2131820691;

    public static final int common_google_play_services_notification_channel_name = 2131820692;

    public static final int common_google_play_services_notification_ticker = 2131820693;

    public static final int common_google_play_services_unknown_issue = 2131820694;

    public static final int common_google_play_services_unsupported_text = 2131820695;

    public static final int common_google_play_services_update_button = 2131820696;

    public static final int common_google_play_services_update_text = 2131820697;

    public static final int common_google_play_services_update_title = 2131820698;

    public static final int common_google_play_services_updating_text = 2131820699;

    public static final int common_google_play_services_wear_update_text = 2131820700;

    public static final int common_open_on_phone = 2131820701;

    public static final int common_signin_button_text = 2131820702;

    public static final int common_signin_button_text_long = 2131820703;

    public static final int status_bar_notification_info_overflow = 2131820945;

    public static final int wallet_buy_button_place_holder = 2131820981;

    /**
     * Declared without an initializer, this field and the four below must each be assigned exactly
     * once in the static block, or compilation fails.
     */
    public static final int sqip_debug_message_unexpected;


    public static final int sqip_debug_message_unsupported_client_version;


    public static final int sqip_developer_error_message;


    public static final int sqip_error_message_no_network;


    public static final int sqip_error_message_unsupported_client_version;

    static {
      // These five values are not constant expressions, so they cannot serve as switch case
      // labels. Changing them here affects callers without recompiling those callers.
      sqip_debug_message_unexpected = 2131820918;
      sqip_debug_message_unsupported_client_version = 2131820919;
      sqip_developer_error_message = 2131820920;
      sqip_error_message_no_network = 2131820923;
      sqip_error_message_unsupported_client_version = 2131820925;
    }
  }
}
