/*
 * Holds typed references to the widgets of an account settings layout, so callers can reach each
 * view without repeating id lookups. The static bind method searches the given root for nineteen
 * child ids in a fixed order and stops at the first one that is absent. Only when all of them are
 * present does it cast the root to LinearLayout and pass every reference to the private
 * constructor. Because the constructor is private, bind is the only way to get an instance, so
 * every public field of a returned object is non-null. A missing child ends in a
 * NullPointerException that names the resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorledex.zlib.R;

public final class AccountSettingsBinding {

    /**
     * The same view that was passed to bind, kept as a LinearLayout. Every view below is found by
     * searching inside it; the root is never itself one of the looked-up children.
     */
    private final LinearLayout rootView;
    /**
     * Each public field is final and set once from bind, so a binding keeps pointing at the views
     * of the one layout instance it was made from. A newly inflated layout needs a new bind call.
     */
    public final TextView aboutAccountHeader;
    public final TextView appVersionTicker;
    public final MaterialButton contactButton;
    public final MaterialButton donationsButton;
    public final MaterialButton faqAccountButton;
    public final MaterialButton gotowebButton;
    public final MaterialButton kindleEmailButton;
    public final MaterialButton languageButton;
    public final MaterialButton logoutButton;
    /**
     * Here mainConstraint is found as a child by its own id. This differs from the layouts whose
     * root doubles as their main constraint, so this layout must give that id to a descendant of
     * the LinearLayout root.
     */
    public final ConstraintLayout mainConstraint;
    public final MaterialButton manageAccountButton;
    public final MaterialButton policyButton;
    public final TextView settingsAccountHeader;
    public final TextView supportAccountHeader;
    /**
     * Four separate ConstraintLayout children are required: the general table and its about, login
     * and support variants. If any one is absent, the whole bind fails.
     */
    public final ConstraintLayout tableConstraint;
    public final ConstraintLayout tableConstraintAbout;
    public final ConstraintLayout tableConstraintLogin;
    public final ConstraintLayout tableConstraintSupport;
    public final TextView updatesText;

    /**
     * Only stores references and does no lookup or checking of its own. It relies on bind having
     * already verified that each argument is non-null.
     */
    private AccountSettingsBinding(LinearLayout rootView, TextView aboutAccountHeader, TextView appVersionTicker,
            MaterialButton contactButton, MaterialButton donationsButton, MaterialButton faqAccountButton,
            MaterialButton gotowebButton, MaterialButton kindleEmailButton, MaterialButton languageButton,
            MaterialButton logoutButton, ConstraintLayout mainConstraint, MaterialButton manageAccountButton,
            MaterialButton policyButton, TextView settingsAccountHeader, TextView supportAccountHeader,
            ConstraintLayout tableConstraint, ConstraintLayout tableConstraintAbout,
            ConstraintLayout tableConstraintLogin, ConstraintLayout tableConstraintSupport, TextView updatesText) {
        this.rootView = rootView;
        this.aboutAccountHeader = aboutAccountHeader;
        this.appVersionTicker = appVersionTicker;
        this.contactButton = contactButton;
        this.donationsButton = donationsButton;
        this.faqAccountButton = faqAccountButton;
        this.gotowebButton = gotowebButton;
        this.kindleEmailButton = kindleEmailButton;
        this.languageButton = languageButton;
        this.logoutButton = logoutButton;
        this.mainConstraint = mainConstraint;
        this.manageAccountButton = manageAccountButton;
        this.policyButton = policyButton;
        this.settingsAccountHeader = settingsAccountHeader;
        this.supportAccountHeader = supportAccountHeader;
        this.tableConstraint = tableConstraint;
        this.tableConstraintAbout = tableConstraintAbout;
        this.tableConstraintLogin = tableConstraintLogin;
        this.tableConstraintSupport = tableConstraintSupport;
        this.updatesText = updatesText;
    }

    /**
     * Walks the ids in field order, which is alphabetical by id name, with each lookup nested
     * inside the previous success. The id of the step being tried stays in id so the failure path
     * can report it. For example, if contact_button is absent, the first two lookups succeed, id
     * is left at R.id.contact_button, and the method throws without trying the remaining sixteen.
     * A view of the wrong class at any id fails at that step with ClassCastException instead.
     */
    public static AccountSettingsBinding bind(View view) {
        int id = R.id.about_account_header;
        // findChildViewById searches the children of view and returns null, rather than throwing,
        // when no view carries the id. That null is what lets each check below pick out the
        // failing step.
        TextView aboutAccountHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (aboutAccountHeader != null) {
            id = R.id.app_version_ticker;
            TextView appVersionTicker = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (appVersionTicker != null) {
                id = R.id.contact_button;
                MaterialButton contactButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (contactButton != null) {
                    id = R.id.donations_button;
                    MaterialButton donationsButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (donationsButton != null) {
                        id = R.id.faq_account_button;
                        MaterialButton faqAccountButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (faqAccountButton != null) {
                            id = R.id.gotoweb_button;
                            MaterialButton gotowebButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (gotowebButton != null) {
                                id = R.id.kindle_email_button;
                                MaterialButton kindleEmailButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (kindleEmailButton != null) {
                                    id = R.id.language_button;
                                    MaterialButton languageButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (languageButton != null) {
                                        id = R.id.logout_button;
                                        MaterialButton logoutButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (logoutButton != null) {
                                            // mainConstraint sits in the middle of the chain, so a
                                            // layout lacking it still passes the nine earlier
                                            // checks before failing here.
                                            id = R.id.main_constraint;
                                            ConstraintLayout mainConstraint = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (mainConstraint != null) {
                                                id = R.id.manage_account_button;
                                                MaterialButton manageAccountButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (manageAccountButton != null) {
                                                    id = R.id.policy_button;
                                                    MaterialButton policyButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (policyButton != null) {
                                                        id = R.id.settings_account_header;
                                                        TextView settingsAccountHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (settingsAccountHeader != null) {
                                                            id = R.id.support_account_header;
                                                            TextView supportAccountHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (supportAccountHeader != null) {
                                                                id = R.id.table_constraint;
                                                                ConstraintLayout tableConstraint = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (tableConstraint != null) {
                                                                    id = R.id.table_constraint_about;
                                                                    ConstraintLayout tableConstraintAbout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (tableConstraintAbout != null) {
                                                                        id = R.id.table_constraint_login;
                                                                        ConstraintLayout tableConstraintLogin = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                        if (tableConstraintLogin != null) {
                                                                            id = R.id.table_constraint_support;
                                                                            ConstraintLayout tableConstraintSupport = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                            if (tableConstraintSupport != null) {
                                                                                id = R.id.updates_text;
                                                                                TextView updatesText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                if (updatesText != null) {
                                                                                    // The root is cast only at this point, after all
                                                                                    // nineteen lookups succeed. A root that is not a
                                                                                    // LinearLayout therefore throws ClassCastException
                                                                                    // rather than the missing-view error, and only when
                                                                                    // every child exists.
                                                                                    return new AccountSettingsBinding((LinearLayout) view, aboutAccountHeader, appVersionTicker, contactButton, donationsButton, faqAccountButton, gotowebButton, kindleEmailButton, languageButton, logoutButton, mainConstraint, manageAccountButton, policyButton, settingsAccountHeader, supportAccountHeader, tableConstraint, tableConstraintAbout, tableConstraintLogin, tableConstraintSupport, updatesText);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that was not found
        String name = view.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view that must be added to the layout. NullPointerException is
        // unchecked, so callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
