/*
 * Binds an inflated book-details layout to typed view references. bindBookDetails looks up
 * thirty-three child ids below the given root in a fixed order. It stops at the first id that
 * finds nothing and throws with that id's resource name; otherwise it hands every view, plus the
 * root cast to ConstraintLayout, to the private constructor. The result holds only final
 * references and runs no logic of its own, so a caller binds once and then reads views such as the
 * download button, tabs and recommendations list from its public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bindBookDetails, since the constructor is private. Every public field
 * is non-null in a returned instance, because each lookup is checked before construction.
 */
public final class BookDetailsBinding {
    /**
     * Holds the view given to bindBookDetails, cast to ConstraintLayout; it is the search root,
     * never one of the children found below it.
     */
    private final ConstraintLayout rootView;

    public final ImageView antileakBgBookImage;

    public final AppBarLayout appBarLayout;

    public final TextView authorTitle;

    public final ImageView bookImage;

    public final ImageView bookRootImage;

    /**
     * bottomConstraint, infoConstraint, nestedConstraint and topConstraint are ConstraintLayouts
     * found below the root, so none of them is the same object as rootView even though they share
     * its class.
     */
    public final ConstraintLayout bottomConstraint;

    public final ImageView delimiterLangFile;

    public final ImageView delimiterYearLang;

    public final MaterialButton downloadButton;

    public final ImageView fileIcon;

    public final TextView fileText;

    public final ConstraintLayout infoConstraint;

    public final ImageView languageIcon;

    public final TextView languageText;

    public final CircularProgressIndicator loadingIndicator;

    public final ImageView logoImageView;

    public final ImageView logoImageViewActive;

    public final NestedScrollView mainScroll;

    public final ConstraintLayout nestedConstraint;

    public final TextView placeholderAuthor;

    public final TextView placeholderTitle;

    public final MaterialButton readOnlineWebViewButton;

    public final RecyclerView recyclerRecommendations;

    public final MaterialButton sendToButton;

    public final ImageView shareBookIcon;

    public final TextView showAllLinkRecommendations;

    public final TextView subtitleRecommendations;

    public final TabLayout tabs;

    public final TextView titleText;

    public final MaterialToolbar topAppBar;

    public final ConstraintLayout topConstraint;

    public final ViewPager2 viewpager;

    public final TextView yearText;

    /**
     * After the root, parameters follow the field declaration order. Neighbouring parameters often
     * share a type, with ten ImageViews and nine TextViews among them, so an argument swapped at
     * the call in bindBookDetails still compiles and silently binds one view under another's name.
     */
    private BookDetailsBinding(ConstraintLayout rootView, ImageView antileakBgBookImage,
            AppBarLayout appBarLayout, TextView authorTitle, ImageView bookImage,
            ImageView bookRootImage, ConstraintLayout bottomConstraint,
            ImageView delimiterLangFile, ImageView delimiterYearLang,
            MaterialButton downloadButton, ImageView fileIcon, TextView fileText,
            ConstraintLayout infoConstraint, ImageView languageIcon, TextView languageText,
            CircularProgressIndicator loadingIndicator, ImageView logoImageView,
            ImageView logoImageViewActive, NestedScrollView mainScroll,
            ConstraintLayout nestedConstraint, TextView placeholderAuthor,
            TextView placeholderTitle, MaterialButton readOnlineWebViewButton,
            RecyclerView recyclerRecommendations, MaterialButton sendToButton,
            ImageView shareBookIcon, TextView showAllLinkRecommendations,
            TextView subtitleRecommendations, TabLayout tabs, TextView titleText,
            MaterialToolbar topAppBar, ConstraintLayout topConstraint, ViewPager2 viewpager,
            TextView yearText) {
        // There are no null checks here: the fields are non-null only because bindBookDetails
        // tests each lookup before calling this constructor.
        this.rootView = rootView;
        this.antileakBgBookImage = antileakBgBookImage;
        this.appBarLayout = appBarLayout;
        this.authorTitle = authorTitle;
        this.bookImage = bookImage;
        this.bookRootImage = bookRootImage;
        this.bottomConstraint = bottomConstraint;
        this.delimiterLangFile = delimiterLangFile;
        this.delimiterYearLang = delimiterYearLang;
        this.downloadButton = downloadButton;
        this.fileIcon = fileIcon;
        this.fileText = fileText;
        this.infoConstraint = infoConstraint;
        this.languageIcon = languageIcon;
        this.languageText = languageText;
        this.loadingIndicator = loadingIndicator;
        this.logoImageView = logoImageView;
        this.logoImageViewActive = logoImageViewActive;
        this.mainScroll = mainScroll;
        this.nestedConstraint = nestedConstraint;
        this.placeholderAuthor = placeholderAuthor;
        this.placeholderTitle = placeholderTitle;
        this.readOnlineWebViewButton = readOnlineWebViewButton;
        this.recyclerRecommendations = recyclerRecommendations;
        this.sendToButton = sendToButton;
        this.shareBookIcon = shareBookIcon;
        this.showAllLinkRecommendations = showAllLinkRecommendations;
        this.subtitleRecommendations = subtitleRecommendations;
        this.tabs = tabs;
        this.titleText = titleText;
        this.topAppBar = topAppBar;
        this.topConstraint = topConstraint;
        this.viewpager = viewpager;
        this.yearText = yearText;
    }

    /**
     * Expects the root of the book-details layout, which must be a ConstraintLayout. A missing
     * child throws NullPointerException naming its id. A child found under the wrong class throws
     * ClassCastException at its own assignment instead, because the generic result of
     * findChildViewById is cast to the declared local type there. The root's class is checked
     * last, so with both a missing child and a wrong root, the missing child is reported.
     */
    public static BookDetailsBinding bindBookDetails(View view) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labelled block and skips the return inside it. The
        // code after the block therefore runs only with id set to the lookup that found nothing.
        missingId: {
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, so an id carried only by the root counts as missing. A view that is not
            // a ViewGroup has no children, so binding fails here at once.
            id = R.id.antileak_bg_book_image;
            ImageView antileakBgBookImage = ViewBindings.findChildViewById(view, R.id.antileak_bg_book_image);
            // Lookups run in declaration order and the first null ends the walk; if both file_icon
            // and year_text were absent, only file_icon would be reported.
            if (antileakBgBookImage == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.author_title;
            TextView authorTitle = ViewBindings.findChildViewById(view, R.id.author_title);
            if (authorTitle == null) {
                break missingId;
            }

            id = R.id.book_image;
            ImageView bookImage = ViewBindings.findChildViewById(view, R.id.book_image);
            if (bookImage == null) {
                break missingId;
            }

            id = R.id.book_root_image;
            ImageView bookRootImage = ViewBindings.findChildViewById(view, R.id.book_root_image);
            if (bookRootImage == null) {
                break missingId;
            }

            id = R.id.bottom_constraint;
            ConstraintLayout bottomConstraint = ViewBindings.findChildViewById(view, R.id.bottom_constraint);
            if (bottomConstraint == null) {
                break missingId;
            }

            id = R.id.delimiter_lang_file;
            ImageView delimiterLangFile = ViewBindings.findChildViewById(view, R.id.delimiter_lang_file);
            if (delimiterLangFile == null) {
                break missingId;
            }

            id = R.id.delimiter_year_lang;
            ImageView delimiterYearLang = ViewBindings.findChildViewById(view, R.id.delimiter_year_lang);
            if (delimiterYearLang == null) {
                break missingId;
            }

            id = R.id.download_button;
            MaterialButton downloadButton = ViewBindings.findChildViewById(view, R.id.download_button);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.file_icon;
            ImageView fileIcon = ViewBindings.findChildViewById(view, R.id.file_icon);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.file_text;
            TextView fileText = ViewBindings.findChildViewById(view, R.id.file_text);
            if (fileText == null) {
                break missingId;
            }

            id = R.id.info_constraint;
            ConstraintLayout infoConstraint = ViewBindings.findChildViewById(view, R.id.info_constraint);
            if (infoConstraint == null) {
                break missingId;
            }

            id = R.id.language_icon;
            ImageView languageIcon = ViewBindings.findChildViewById(view, R.id.language_icon);
            if (languageIcon == null) {
                break missingId;
            }

            id = R.id.language_text;
            TextView languageText = ViewBindings.findChildViewById(view, R.id.language_text);
            if (languageText == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(view, R.id.loading_indicator);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(view, R.id.logoImageView);
            if (logoImageView == null) {
                break missingId;
            }

            // Id names mix styles, as logoImageView and logoImageView_active show. Each R.id
            // constant comes from the id written in the layout, so renaming one there changes the
            // constant this line refers to and breaks compilation until it is updated.
            id = R.id.logoImageView_active;
            ImageView logoImageViewActive = ViewBindings.findChildViewById(view, R.id.logoImageView_active);
            if (logoImageViewActive == null) {
                break missingId;
            }

            id = R.id.main_scroll;
            NestedScrollView mainScroll = ViewBindings.findChildViewById(view, R.id.main_scroll);
            if (mainScroll == null) {
                break missingId;
            }

            id = R.id.nested_constraint;
            ConstraintLayout nestedConstraint = ViewBindings.findChildViewById(view, R.id.nested_constraint);
            if (nestedConstraint == null) {
                break missingId;
            }

            id = R.id.placeholder_author;
            TextView placeholderAuthor = ViewBindings.findChildViewById(view, R.id.placeholder_author);
            if (placeholderAuthor == null) {
                break missingId;
            }

            id = R.id.placeholder_title;
            TextView placeholderTitle = ViewBindings.findChildViewById(view, R.id.placeholder_title);
            if (placeholderTitle == null) {
                break missingId;
            }

            id = R.id.read_online_web_view_button;
            MaterialButton readOnlineWebViewButton = ViewBindings.findChildViewById(view, R.id.read_online_web_view_button);
            if (readOnlineWebViewButton == null) {
                break missingId;
            }

            id = R.id.recycler_recommendations;
            RecyclerView recyclerRecommendations = ViewBindings.findChildViewById(view, R.id.recycler_recommendations);
            if (recyclerRecommendations == null) {
                break missingId;
            }

            id = R.id.send_to_button;
            MaterialButton sendToButton = ViewBindings.findChildViewById(view, R.id.send_to_button);
            if (sendToButton == null) {
                break missingId;
            }

            id = R.id.shareBookIcon;
            ImageView shareBookIcon = ViewBindings.findChildViewById(view, R.id.shareBookIcon);
            if (shareBookIcon == null) {
                break missingId;
            }

            id = R.id.show_all_link_recommendations;
            TextView showAllLinkRecommendations = ViewBindings.findChildViewById(view, R.id.show_all_link_recommendations);
            if (showAllLinkRecommendations == null) {
                break missingId;
            }

            id = R.id.subtitle_recommendations;
            TextView subtitleRecommendations = ViewBindings.findChildViewById(view, R.id.subtitle_recommendations);
            if (subtitleRecommendations == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(view, R.id.tabs);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(view, R.id.topAppBar);
            if (topAppBar == null) {
                break missingId;
            }

            id = R.id.top_constraint;
            ConstraintLayout topConstraint = ViewBindings.findChildViewById(view, R.id.top_constraint);
            if (topConstraint == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(view, R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.year_text;
            TextView yearText = ViewBindings.findChildViewById(view, R.id.year_text);
            if (yearText == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast of view to ConstraintLayout is not
            // checked earlier, so a root of another class throws ClassCastException here even
            // though every child was found. Arguments must match the constructor's parameter order
            // one for one.
            return new BookDetailsBinding((ConstraintLayout) view, antileakBgBookImage, appBarLayout, authorTitle, bookImage, bookRootImage, bottomConstraint, delimiterLangFile, delimiterYearLang, downloadButton, fileIcon, fileText, infoConstraint, languageIcon, languageText, loadingIndicator, logoImageView, logoImageViewActive, mainScroll, nestedConstraint, placeholderAuthor, placeholderTitle, readOnlineWebViewButton, recyclerRecommendations, sendToButton, shareBookIcon, showAllLinkRecommendations, subtitleRecommendations, tabs, titleText, topAppBar, topConstraint, viewpager, yearText);
        }
        // getResourceName gives the package:type/entry form, so a missing book_image is reported
        // as its package followed by id/book_image rather than as a bare integer.
        String missingId = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object,
        // and no view reference escapes a failed bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
