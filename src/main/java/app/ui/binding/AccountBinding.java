/*
 * Resolves the child views of one inflated account screen into typed, final public fields, so
 * callers reach each view without their own ID lookups and casts. The root of that screen must be
 * a LinearLayout. The static bind method walks a fixed list of resource IDs under the given root
 * and casts each hit to its declared type. It then hands the full set to the private constructor,
 * which only stores them. A binding exists only when every listed ID was found: the first missing
 * one aborts the walk, and bind throws a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field points into the
 * view tree under the root given to that bind call, and never into another inflation of the same
 * layout. Holding a binding keeps that whole tree reachable. Fields are final, so a binding never
 * switches to other views.
 */
public final class AccountBinding {
    /**
     * Same object as mainConstraint, because bind passes rootView cast to LinearLayout for both,
     * so the two can never differ.
     */
    private final LinearLayout rootView;

    /**
     * Each field's declared type is what bind casts to, so the view under the matching ID must be
     * that class or a subclass. Otherwise bind fails with a ClassCastException, not with the
     * missing-view exception. Here the view under R.id.barrier_table_start must be a Guideline.
     */
    public final Guideline barrierTableStart;
    public final TextView basicTableHeader;
    /**
     * Declared as plain View, so bind does no cast for it and accepts any view class under
     * R.id.bottom_view_basic. Only its presence is checked.
     */
    public final View bottomViewBasic;
    public final TextView currentStatusHeader;
    public final ConstraintLayout donationsActive;
    public final TextView donationsCount;
    public final ImageView donationsImage;
    public final TextView donationsTitle;
    public final ConstraintLayout downloadsActive;
    public final TextView downloadsCount;
    public final ImageView downloadsImage;
    public final TextView downloadsSubtitle;
    public final TextView downloadsTableCount;
    public final TextView downloadsTableHistory;
    public final TextView downloadsTableSpeed;
    public final TextView downloadsTitle;
    public final TextView helloText;
    public final TextView increaseLimitHelperText;
    public final TextView mailConfNotifier;
    /**
     * Not found by ID: bind assigns the root itself here. Unlike every other public field, it
     * therefore cannot be the view reported missing. It is typed LinearLayout even though the name
     * ends in Constraint.
     */
    public final LinearLayout mainConstraint;
    public final TextView onlywebBook4you;
    public final TextView onlywebFileConverter;
    public final TextView onlywebOneClick;
    public final TextView onlywebSendToGdrive;
    public final TextView onlywebTelegram;
    public final ConstraintLayout premiumStatus;
    public final TextView premiumTableHeader;
    public final TextView premiumTextExpiration;
    /**
     * The only MaterialButton field. A view under R.id.resend_mail_button that is not a
     * MaterialButton or a subclass, such as a plain Button, fails the cast in bind.
     */
    public final MaterialButton resendMailButton;
    public final TextView statusTableHeader;
    public final TextView statusText;
    /**
     * Across the tableAvailable and tableNotavailable fields, each of the nine features in their
     * names has exactly one Colp field and one Colb field. Colp fields are all tableAvailable. The
     * Colb field is tableAvailable for five features and tableNotavailable for the other four.
     * Every one of these eighteen ImageViews is required by bind.
     */
    public final ImageView tableAvailableBook4youColp;
    public final ImageView tableAvailableFileconverterColp;
    public final ImageView tableAvailableHistoryColb;
    public final ImageView tableAvailableHistoryColp;
    public final ImageView tableAvailableNoadsColp;
    public final ImageView tableAvailableRecommendationsColb;
    public final ImageView tableAvailableRecommendationsColp;
    public final ImageView tableAvailableSendkindleColp;
    public final ImageView tableAvailableSendtogdriveColb;
    public final ImageView tableAvailableSendtogdriveColp;
    public final ImageView tableAvailableSendtomailColb;
    public final ImageView tableAvailableSendtomailColp;
    public final ImageView tableAvailableTelegramColb;
    public final ImageView tableAvailableTelegramColp;
    public final TextView tableBook4youAccess;
    /**
     * The two column fields are typed LinearLayout, though their names end in Constraint. The
     * layout must therefore keep a LinearLayout or a subclass under those IDs.
     */
    public final LinearLayout tableColumnbasicConstraint;
    public final LinearLayout tableColumnpremiumConstraint;
    public final ConstraintLayout tableConstraint;
    /**
     * Daily downloads, download speed and price each come as a Columnbasic and Columnpremium pair
     * of TextViews. Each member has its own ID and null check, so either one alone can be the view
     * reported missing.
     */
    public final TextView tableDailyDownloadsColumnbasic;
    public final TextView tableDailyDownloadsColumnpremium;
    public final TextView tableDownloadsSpeedColumnbasic;
    public final TextView tableDownloadsSpeedColumnpremium;
    public final TextView tableFilesConverter;
    /**
     * The four tableNotavailable fields all end in Colb; the pairing rule is given at the first
     * tableAvailable field.
     */
    public final ImageView tableNotavailableBook4youColb;
    public final ImageView tableNotavailableFileconverterColb;
    public final ImageView tableNotavailableNoadsColb;
    public final ImageView tableNotavailableSendkindleColb;
    public final TextView tableOneClick;
    public final TextView tablePersonalRecommendation;
    public final TextView tablePrice;
    public final TextView tablePriceColumnbasic;
    public final TextView tablePriceColumnpremium;
    public final TextView tableSendToGdrive;
    public final TextView tableSendToKindle;
    public final TextView tableSendToMail;
    public final TextView tableTelegramBot;
    /**
     * Last field and last lookup in bind. The lookups in bind follow these declarations in order,
     * and mainConstraint sits between mailConfNotifier and onlywebBook4you in both.
     */
    public final TextView upgradeAccount;
    /**
     * Stores each argument in the field of the same name and does nothing else. No null or type
     * checks happen here, because bind has already cast and null-checked every view before the
     * call. Many parameters share the TextView or ImageView type, so the compiler cannot catch two
     * swapped arguments of the same type. Matching the parameter order is the only thing that
     * keeps each view in its right field.
     */
    private AccountBinding(LinearLayout rootView, Guideline barrierTableStart, TextView basicTableHeader,
            View bottomViewBasic, TextView currentStatusHeader, ConstraintLayout donationsActive, TextView donationsCount,
            ImageView donationsImage, TextView donationsTitle, ConstraintLayout downloadsActive, TextView downloadsCount,
            ImageView downloadsImage, TextView downloadsSubtitle, TextView downloadsTableCount,
            TextView downloadsTableHistory, TextView downloadsTableSpeed, TextView downloadsTitle, TextView helloText,
            TextView increaseLimitHelperText, TextView mailConfNotifier, LinearLayout mainConstraint,
            TextView onlywebBook4you, TextView onlywebFileConverter, TextView onlywebOneClick,
            TextView onlywebSendToGdrive, TextView onlywebTelegram, ConstraintLayout premiumStatus,
            TextView premiumTableHeader, TextView premiumTextExpiration, MaterialButton resendMailButton,
            TextView statusTableHeader, TextView statusText, ImageView tableAvailableBook4youColp,
            ImageView tableAvailableFileconverterColp, ImageView tableAvailableHistoryColb,
            ImageView tableAvailableHistoryColp, ImageView tableAvailableNoadsColp,
            ImageView tableAvailableRecommendationsColb, ImageView tableAvailableRecommendationsColp,
            ImageView tableAvailableSendkindleColp, ImageView tableAvailableSendtogdriveColb,
            ImageView tableAvailableSendtogdriveColp, ImageView tableAvailableSendtomailColb,
            ImageView tableAvailableSendtomailColp, ImageView tableAvailableTelegramColb,
            ImageView tableAvailableTelegramColp, TextView tableBook4youAccess,
            LinearLayout tableColumnbasicConstraint, LinearLayout tableColumnpremiumConstraint,
            ConstraintLayout tableConstraint, TextView tableDailyDownloadsColumnbasic,
            TextView tableDailyDownloadsColumnpremium, TextView tableDownloadsSpeedColumnbasic,
            TextView tableDownloadsSpeedColumnpremium, TextView tableFilesConverter,
            ImageView tableNotavailableBook4youColb, ImageView tableNotavailableFileconverterColb,
            ImageView tableNotavailableNoadsColb, ImageView tableNotavailableSendkindleColb, TextView tableOneClick,
            TextView tablePersonalRecommendation, TextView tablePrice, TextView tablePriceColumnbasic,
            TextView tablePriceColumnpremium, TextView tableSendToGdrive, TextView tableSendToKindle,
            TextView tableSendToMail, TextView tableTelegramBot, TextView upgradeAccount) {
        // rootView and mainConstraint receive the same object, so either field reaches the root.
        this.rootView = rootView;
        this.barrierTableStart = barrierTableStart;
        this.basicTableHeader = basicTableHeader;
        this.bottomViewBasic = bottomViewBasic;
        this.currentStatusHeader = currentStatusHeader;
        this.donationsActive = donationsActive;
        this.donationsCount = donationsCount;
        this.donationsImage = donationsImage;
        this.donationsTitle = donationsTitle;
        this.downloadsActive = downloadsActive;
        this.downloadsCount = downloadsCount;
        this.downloadsImage = downloadsImage;
        this.downloadsSubtitle = downloadsSubtitle;
        this.downloadsTableCount = downloadsTableCount;
        this.downloadsTableHistory = downloadsTableHistory;
        this.downloadsTableSpeed = downloadsTableSpeed;
        this.downloadsTitle = downloadsTitle;
        this.helloText = helloText;
        this.increaseLimitHelperText = increaseLimitHelperText;
        this.mailConfNotifier = mailConfNotifier;
        this.mainConstraint = mainConstraint;
        this.onlywebBook4you = onlywebBook4you;
        this.onlywebFileConverter = onlywebFileConverter;
        this.onlywebOneClick = onlywebOneClick;
        this.onlywebSendToGdrive = onlywebSendToGdrive;
        this.onlywebTelegram = onlywebTelegram;
        this.premiumStatus = premiumStatus;
        this.premiumTableHeader = premiumTableHeader;
        this.premiumTextExpiration = premiumTextExpiration;
        this.resendMailButton = resendMailButton;
        this.statusTableHeader = statusTableHeader;
        this.statusText = statusText;
        this.tableAvailableBook4youColp = tableAvailableBook4youColp;
        this.tableAvailableFileconverterColp = tableAvailableFileconverterColp;
        this.tableAvailableHistoryColb = tableAvailableHistoryColb;
        this.tableAvailableHistoryColp = tableAvailableHistoryColp;
        this.tableAvailableNoadsColp = tableAvailableNoadsColp;
        this.tableAvailableRecommendationsColb = tableAvailableRecommendationsColb;
        this.tableAvailableRecommendationsColp = tableAvailableRecommendationsColp;
        this.tableAvailableSendkindleColp = tableAvailableSendkindleColp;
        this.tableAvailableSendtogdriveColb = tableAvailableSendtogdriveColb;
        this.tableAvailableSendtogdriveColp = tableAvailableSendtogdriveColp;
        this.tableAvailableSendtomailColb = tableAvailableSendtomailColb;
        this.tableAvailableSendtomailColp = tableAvailableSendtomailColp;
        this.tableAvailableTelegramColb = tableAvailableTelegramColb;
        this.tableAvailableTelegramColp = tableAvailableTelegramColp;
        this.tableBook4youAccess = tableBook4youAccess;
        this.tableColumnbasicConstraint = tableColumnbasicConstraint;
        this.tableColumnpremiumConstraint = tableColumnpremiumConstraint;
        this.tableConstraint = tableConstraint;
        this.tableDailyDownloadsColumnbasic = tableDailyDownloadsColumnbasic;
        this.tableDailyDownloadsColumnpremium = tableDailyDownloadsColumnpremium;
        this.tableDownloadsSpeedColumnbasic = tableDownloadsSpeedColumnbasic;
        this.tableDownloadsSpeedColumnpremium = tableDownloadsSpeedColumnpremium;
        this.tableFilesConverter = tableFilesConverter;
        this.tableNotavailableBook4youColb = tableNotavailableBook4youColb;
        this.tableNotavailableFileconverterColb = tableNotavailableFileconverterColb;
        this.tableNotavailableNoadsColb = tableNotavailableNoadsColb;
        this.tableNotavailableSendkindleColb = tableNotavailableSendkindleColb;
        this.tableOneClick = tableOneClick;
        this.tablePersonalRecommendation = tablePersonalRecommendation;
        this.tablePrice = tablePrice;
        this.tablePriceColumnbasic = tablePriceColumnbasic;
        this.tablePriceColumnpremium = tablePriceColumnpremium;
        this.tableSendToGdrive = tableSendToGdrive;
        this.tableSendToKindle = tableSendToKindle;
        this.tableSendToMail = tableSendToMail;
        this.tableTelegramBot = tableTelegramBot;
        this.upgradeAccount = upgradeAccount;
    }

    /**
     * Looks up each required child of rootView in a fixed order and casts as it goes. It returns a
     * fully filled binding only if no lookup came back null. Example: if every view up to
     * mail_conf_notifier is present but onlyweb_book4you is not, the walk stops at that lookup and
     * the constructor is never reached. The call then throws a NullPointerException whose message
     * names onlyweb_book4you, and the views found so far are dropped. rootView must be a
     * LinearLayout, because it is cast to one twice.
     */
    public static AccountBinding bind(View rootView) {
        // Declared outside the labeled block so the throw after the block can read it. Every break
        // follows an assignment to id, so it always holds the ID whose lookup just failed.
        int id;
        // Leaves the block as soon as a required view is missing; id then holds the missing view's ID.
        missingId:
        {
            // Each step sets id before its lookup, so when the null check breaks out, id already
            // names the view just sought. Assigning it after the check would report the previous
            // view instead, or leave id unset on the first step.
            id = R.id.barrier_table_start;
            // findChildViewById searches the subtree below rootView. The cast runs before the null
            // check, which works because casting null succeeds in Java. A found view of the wrong
            // class, however, throws ClassCastException right here.
            Guideline barrierTableStart = (Guideline) ViewBindings.findChildViewById(rootView, R.id.barrier_table_start);
            if (barrierTableStart == null) { break missingId; }
            id = R.id.basic_table_header;
            TextView basicTableHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.basic_table_header);
            if (basicTableHeader == null) { break missingId; }
            id = R.id.bottom_view_basic;
            // No cast, since the target field is a plain View.
            View bottomViewBasic = ViewBindings.findChildViewById(rootView, R.id.bottom_view_basic);
            if (bottomViewBasic == null) { break missingId; }
            id = R.id.current_status_header;
            TextView currentStatusHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.current_status_header);
            if (currentStatusHeader == null) { break missingId; }
            id = R.id.donations_active;
            // First ConstraintLayout cast. The views under donations_active, downloads_active,
            // premium_status and table_constraint must each be a ConstraintLayout or a subclass.
            ConstraintLayout donationsActive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.donations_active);
            if (donationsActive == null) { break missingId; }
            id = R.id.donations_count;
            TextView donationsCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.donations_count);
            if (donationsCount == null) { break missingId; }
            id = R.id.donations_image;
            ImageView donationsImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.donations_image);
            if (donationsImage == null) { break missingId; }
            id = R.id.donations_title;
            TextView donationsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.donations_title);
            if (donationsTitle == null) { break missingId; }
            id = R.id.downloads_active;
            ConstraintLayout downloadsActive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.downloads_active);
            if (downloadsActive == null) { break missingId; }
            id = R.id.downloads_count;
            TextView downloadsCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.downloads_count);
            if (downloadsCount == null) { break missingId; }
            id = R.id.downloads_image;
            ImageView downloadsImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.downloads_image);
            if (downloadsImage == null) { break missingId; }
            id = R.id.downloads_subtitle;
            TextView downloadsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.downloads_subtitle);
            if (downloadsSubtitle == null) { break missingId; }
            id = R.id.downloads_table_count;
            TextView downloadsTableCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.downloads_table_count);
            if (downloadsTableCount == null) { break missingId; }
            id = R.id.downloads_table_history;
            TextView downloadsTableHistory = (TextView) ViewBindings.findChildViewById(rootView, R.id.downloads_table_history);
            if (downloadsTableHistory == null) { break missingId; }
            id = R.id.downloads_table_speed;
            TextView downloadsTableSpeed = (TextView) ViewBindings.findChildViewById(rootView, R.id.downloads_table_speed);
            if (downloadsTableSpeed == null) { break missingId; }
            id = R.id.downloads_title;
            TextView downloadsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.downloads_title);
            if (downloadsTitle == null) { break missingId; }
            id = R.id.hello_text;
            TextView helloText = (TextView) ViewBindings.findChildViewById(rootView, R.id.hello_text);
            if (helloText == null) { break missingId; }
            id = R.id.increase_limit_helper_text;
            TextView increaseLimitHelperText = (TextView) ViewBindings.findChildViewById(rootView, R.id.increase_limit_helper_text);
            if (increaseLimitHelperText == null) { break missingId; }
            id = R.id.mail_conf_notifier;
            TextView mailConfNotifier = (TextView) ViewBindings.findChildViewById(rootView, R.id.mail_conf_notifier);
            if (mailConfNotifier == null) { break missingId; }
            // No lookup and no update to id. Nineteen lookups come before this line. So a root
            // that is not a LinearLayout throws ClassCastException here only when all nineteen
            // succeeded; a miss among them exits first with the missing-view exception.
            LinearLayout mainConstraint = (LinearLayout) rootView;
            // id moves straight from mail_conf_notifier to this ID, since the mainConstraint step
            // never sets it.
            id = R.id.onlyweb_book4you;
            TextView onlywebBook4you = (TextView) ViewBindings.findChildViewById(rootView, R.id.onlyweb_book4you);
            if (onlywebBook4you == null) { break missingId; }
            id = R.id.onlyweb_file_converter;
            TextView onlywebFileConverter = (TextView) ViewBindings.findChildViewById(rootView, R.id.onlyweb_file_converter);
            if (onlywebFileConverter == null) { break missingId; }
            id = R.id.onlyweb_one_click;
            TextView onlywebOneClick = (TextView) ViewBindings.findChildViewById(rootView, R.id.onlyweb_one_click);
            if (onlywebOneClick == null) { break missingId; }
            id = R.id.onlyweb_send_to_gdrive;
            TextView onlywebSendToGdrive = (TextView) ViewBindings.findChildViewById(rootView, R.id.onlyweb_send_to_gdrive);
            if (onlywebSendToGdrive == null) { break missingId; }
            id = R.id.onlyweb_telegram;
            TextView onlywebTelegram = (TextView) ViewBindings.findChildViewById(rootView, R.id.onlyweb_telegram);
            if (onlywebTelegram == null) { break missingId; }
            id = R.id.premium_status;
            ConstraintLayout premiumStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.premium_status);
            if (premiumStatus == null) { break missingId; }
            id = R.id.premium_table_header;
            TextView premiumTableHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.premium_table_header);
            if (premiumTableHeader == null) { break missingId; }
            id = R.id.premium_text_expiration;
            TextView premiumTextExpiration = (TextView) ViewBindings.findChildViewById(rootView, R.id.premium_text_expiration);
            if (premiumTextExpiration == null) { break missingId; }
            id = R.id.resend_mail_button;
            // Narrowest cast in bind: only a MaterialButton or a subclass passes.
            MaterialButton resendMailButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.resend_mail_button);
            if (resendMailButton == null) { break missingId; }
            id = R.id.status_table_header;
            TextView statusTableHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.status_table_header);
            if (statusTableHeader == null) { break missingId; }
            id = R.id.status_text;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.status_text);
            if (statusText == null) { break missingId; }
            id = R.id.table_available_book4you_colp;
            ImageView tableAvailableBook4youColp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_book4you_colp);
            if (tableAvailableBook4youColp == null) { break missingId; }
            id = R.id.table_available_fileconverter_colp;
            ImageView tableAvailableFileconverterColp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_fileconverter_colp);
            if (tableAvailableFileconverterColp == null) { break missingId; }
            // History has both a Colb and a Colp image. Each is looked up and null-checked on its
            // own, so a layout with only one of them still fails bind.
            id = R.id.table_available_history_colb;
            ImageView tableAvailableHistoryColb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_history_colb);
            if (tableAvailableHistoryColb == null) { break missingId; }
            id = R.id.table_available_history_colp;
            ImageView tableAvailableHistoryColp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_history_colp);
            if (tableAvailableHistoryColp == null) { break missingId; }
            id = R.id.table_available_noads_colp;
            ImageView tableAvailableNoadsColp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_noads_colp);
            if (tableAvailableNoadsColp == null) { break missingId; }
            id = R.id.table_available_recommendations_colb;
            ImageView tableAvailableRecommendationsColb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_recommendations_colb);
            if (tableAvailableRecommendationsColb == null) { break missingId; }
            id = R.id.table_available_recommendations_colp;
            ImageView tableAvailableRecommendationsColp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_recommendations_colp);
            if (tableAvailableRecommendationsColp == null) { break missingId; }
            id = R.id.table_available_sendkindle_colp;
            ImageView tableAvailableSendkindleColp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_sendkindle_colp);
            if (tableAvailableSendkindleColp == null) { break missingId; }
            id = R.id.table_available_sendtogdrive_colb;
            ImageView tableAvailableSendtogdriveColb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_sendtogdrive_colb);
            if (tableAvailableSendtogdriveColb == null) { break missingId; }
            id = R.id.table_available_sendtogdrive_colp;
            ImageView tableAvailableSendtogdriveColp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_sendtogdrive_colp);
            if (tableAvailableSendtogdriveColp == null) { break missingId; }
            id = R.id.table_available_sendtomail_colb;
            ImageView tableAvailableSendtomailColb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_sendtomail_colb);
            if (tableAvailableSendtomailColb == null) { break missingId; }
            id = R.id.table_available_sendtomail_colp;
            ImageView tableAvailableSendtomailColp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_sendtomail_colp);
            if (tableAvailableSendtomailColp == null) { break missingId; }
            id = R.id.table_available_telegram_colb;
            ImageView tableAvailableTelegramColb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_telegram_colb);
            if (tableAvailableTelegramColb == null) { break missingId; }
            id = R.id.table_available_telegram_colp;
            ImageView tableAvailableTelegramColp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_available_telegram_colp);
            if (tableAvailableTelegramColp == null) { break missingId; }
            id = R.id.table_book4you_access;
            TextView tableBook4youAccess = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_book4you_access);
            if (tableBook4youAccess == null) { break missingId; }
            id = R.id.table_columnbasic_constraint;
            // LinearLayout cast, matching the field type rather than the Constraint suffix in the
            // ID.
            LinearLayout tableColumnbasicConstraint = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.table_columnbasic_constraint);
            if (tableColumnbasicConstraint == null) { break missingId; }
            id = R.id.table_columnpremium_constraint;
            LinearLayout tableColumnpremiumConstraint = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.table_columnpremium_constraint);
            if (tableColumnpremiumConstraint == null) { break missingId; }
            id = R.id.table_constraint;
            // Found from rootView like every other view. Because the search covers the whole
            // subtree below the root, how deeply this view is nested does not matter.
            ConstraintLayout tableConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.table_constraint);
            if (tableConstraint == null) { break missingId; }
            id = R.id.table_daily_downloads_columnbasic;
            TextView tableDailyDownloadsColumnbasic = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_daily_downloads_columnbasic);
            if (tableDailyDownloadsColumnbasic == null) { break missingId; }
            id = R.id.table_daily_downloads_columnpremium;
            TextView tableDailyDownloadsColumnpremium = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_daily_downloads_columnpremium);
            if (tableDailyDownloadsColumnpremium == null) { break missingId; }
            id = R.id.table_downloads_speed_columnbasic;
            TextView tableDownloadsSpeedColumnbasic = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_downloads_speed_columnbasic);
            if (tableDownloadsSpeedColumnbasic == null) { break missingId; }
            id = R.id.table_downloads_speed_columnpremium;
            TextView tableDownloadsSpeedColumnpremium = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_downloads_speed_columnpremium);
            if (tableDownloadsSpeedColumnpremium == null) { break missingId; }
            id = R.id.table_files_converter;
            TextView tableFilesConverter = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_files_converter);
            if (tableFilesConverter == null) { break missingId; }
            id = R.id.table_notavailable_book4you_colb;
            // Only the first missing ID in this order is ever reported. With several views gone,
            // supplying the reported one just moves the exception to the next missing one further
            // down the list.
            ImageView tableNotavailableBook4youColb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_notavailable_book4you_colb);
            if (tableNotavailableBook4youColb == null) { break missingId; }
            id = R.id.table_notavailable_fileconverter_colb;
            ImageView tableNotavailableFileconverterColb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_notavailable_fileconverter_colb);
            if (tableNotavailableFileconverterColb == null) { break missingId; }
            id = R.id.table_notavailable_noads_colb;
            ImageView tableNotavailableNoadsColb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_notavailable_noads_colb);
            if (tableNotavailableNoadsColb == null) { break missingId; }
            id = R.id.table_notavailable_sendkindle_colb;
            ImageView tableNotavailableSendkindleColb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.table_notavailable_sendkindle_colb);
            if (tableNotavailableSendkindleColb == null) { break missingId; }
            id = R.id.table_one_click;
            TextView tableOneClick = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_one_click);
            if (tableOneClick == null) { break missingId; }
            id = R.id.table_personal_recommendation;
            TextView tablePersonalRecommendation = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_personal_recommendation);
            if (tablePersonalRecommendation == null) { break missingId; }
            id = R.id.table_price;
            TextView tablePrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_price);
            if (tablePrice == null) { break missingId; }
            id = R.id.table_price_columnbasic;
            TextView tablePriceColumnbasic = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_price_columnbasic);
            if (tablePriceColumnbasic == null) { break missingId; }
            id = R.id.table_price_columnpremium;
            TextView tablePriceColumnpremium = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_price_columnpremium);
            if (tablePriceColumnpremium == null) { break missingId; }
            id = R.id.table_send_to_gdrive;
            TextView tableSendToGdrive = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_send_to_gdrive);
            if (tableSendToGdrive == null) { break missingId; }
            id = R.id.table_send_to_kindle;
            TextView tableSendToKindle = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_send_to_kindle);
            if (tableSendToKindle == null) { break missingId; }
            id = R.id.table_send_to_mail;
            TextView tableSendToMail = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_send_to_mail);
            if (tableSendToMail == null) { break missingId; }
            id = R.id.table_telegram_bot;
            TextView tableTelegramBot = (TextView) ViewBindings.findChildViewById(rootView, R.id.table_telegram_bot);
            if (tableTelegramBot == null) { break missingId; }
            // Last lookup. Passing it means all 67 lookups returned non-null.
            id = R.id.upgrade_account;
            TextView upgradeAccount = (TextView) ViewBindings.findChildViewById(rootView, R.id.upgrade_account);
            if (upgradeAccount == null) { break missingId; }
            // Reached only when no lookup broke out. rootView is cast to LinearLayout again, and
            // this cannot fail, because the same cast already succeeded when mainConstraint was
            // taken. Arguments must follow the constructor's parameter order exactly.
            return new AccountBinding((LinearLayout) rootView, barrierTableStart, basicTableHeader, bottomViewBasic,
                    currentStatusHeader, donationsActive, donationsCount, donationsImage, donationsTitle, downloadsActive,
                    downloadsCount, downloadsImage, downloadsSubtitle, downloadsTableCount, downloadsTableHistory,
                    downloadsTableSpeed, downloadsTitle, helloText, increaseLimitHelperText, mailConfNotifier,
                    mainConstraint, onlywebBook4you, onlywebFileConverter, onlywebOneClick, onlywebSendToGdrive,
                    onlywebTelegram, premiumStatus, premiumTableHeader, premiumTextExpiration, resendMailButton,
                    statusTableHeader, statusText, tableAvailableBook4youColp, tableAvailableFileconverterColp,
                    tableAvailableHistoryColb, tableAvailableHistoryColp, tableAvailableNoadsColp,
                    tableAvailableRecommendationsColb, tableAvailableRecommendationsColp,
                    tableAvailableSendkindleColp, tableAvailableSendtogdriveColb, tableAvailableSendtogdriveColp,
                    tableAvailableSendtomailColb, tableAvailableSendtomailColp, tableAvailableTelegramColb,
                    tableAvailableTelegramColp, tableBook4youAccess, tableColumnbasicConstraint,
                    tableColumnpremiumConstraint, tableConstraint, tableDailyDownloadsColumnbasic,
                    tableDailyDownloadsColumnpremium, tableDownloadsSpeedColumnbasic,
                    tableDownloadsSpeedColumnpremium, tableFilesConverter, tableNotavailableBook4youColb,
                    tableNotavailableFileconverterColb, tableNotavailableNoadsColb,
                    tableNotavailableSendkindleColb, tableOneClick, tablePersonalRecommendation, tablePrice,
                    tablePriceColumnbasic, tablePriceColumnpremium, tableSendToGdrive, tableSendToKindle,
                    tableSendToMail, tableTelegramBot, upgradeAccount);
        }
        // Reached only through a break, with id holding the first ID that was not found.
        // getResourceName turns the int into its package:type/entry form. So a miss on
        // R.id.status_text gives a message ending in id/status_text. Throwing here rather than
        // returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
