package app.ui.binding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout written for a view binding holds the views the binding looks up, with classes it
 * can cast to: the binding's bind (or inflate) method returns without "Missing required view".
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static Collection<Object[]> layouts() {
        return Arrays.asList(new Object[][] {
                {R.layout.activity_splash, SplashActivityBinding.class},
                {R.layout.activity_welcome, ActivityWelcomeBinding.class},
                {R.layout.welcome_page, WelcomePageBinding.class},
                {R.layout.activity_registration, RegistrationActivityBinding.class},
                {R.layout.activity_main, ActivityMainBinding.class},
                {R.layout.fragment_signin, SignInBinding.class},
                {R.layout.fragment_signin_token, LoginBinding.class},
                {R.layout.fragment_password_reminder, LoginBinding2.class},
                {R.layout.fragment_registration, RegistrationBinding.class},
                {R.layout.fragment_registration_confirm, CodeEntry.class},
                {R.layout.fragment_error_dialog, FeedbackSent.class},
                {R.layout.fragment_error_dialog, FeedbackSentBinding.class},
                {R.layout.fragment_error_dialog, FeedbackSentBinding2.class},
                {R.layout.fragment_error_dialog, FeedbackSentBinding4.class},
                {R.layout.fragment_info_dialog, FeedbackSentBinding3.class},
                {R.layout.fragment_library_default, TabsBinding.class},
                {R.layout.fragment_library_search, SearchResultsBinding2.class},
                {R.layout.fragment_search_sort_dialog, SortDialogBinding.class},
                {R.layout.fragment_filters_dialog, FilterBinding.class},
                {R.layout.fragment_search_history, SearchHistoryBinding.class},
                {R.layout.fragment_expanded_list, EmptyStateBinding.class},
                {R.layout.fragment_item_bottom_dialog, OptionsListBinding.class},
                {R.layout.fragment_description_single_item, DescriptionBinding.class},
                {R.layout.fragment_search, SearchLibraryBinding.class},
                {R.layout.fragment_search_results, SearchResultsBinding.class},
                {R.layout.fragment_my_books, MainTabsBinding.class},
                {R.layout.fragment_saved_books_container, SavedScreen.class},
                {R.layout.fragment_saved_books, SavedList.class},
                {R.layout.fragment_empty_saved, EmptyChooseBooksBinding.class},
                {R.layout.fragment_sort_dialog, SortDialogBinding2.class},
                {R.layout.fragment_downloaded_books_container, DownloadedScreen.class},
                {R.layout.fragment_downloaded, LimitPanel.class},
                {R.layout.fragment_empty_downloaded, EmptySearchBooksBinding.class},
                {R.layout.fragment_downloaded_sort_dialog, SortDialog.class},
                {R.layout.fragment_downloaded_sort_dialog, SortDialogBinding2.class},
                {R.layout.fragment_profile, FragmentProfileBinding.class},
                {R.layout.fragment_profile_settings, AccountSettingsBinding.class},
                {R.layout.fragment_manage_account, ProfileEditBinding.class},
                {R.layout.fragment_donations_list, DonationsBinding.class},
                {R.layout.fragment_single_donation_dialog, RefundDialogBinding.class},
                {R.layout.fragment_profile_settings_language, LanguagesBinding.class},
                {R.layout.fragment_reader, ReaderFragmentBinding.class},
                {R.layout.list_books_preview, BookPreviewItemBinding.class},
                {R.layout.list_book_expanded, ExpandedBookItemBinding.class},
                {R.layout.list_books_shortinfo, BookShortInfoBinding.class},
                {R.layout.list_books_shortinfo_saved, BookSavedItemBinding.class},
                {R.layout.list_small_bottom_dialog, BottomDialogItemBinding.class},
                {R.layout.list_donations, DonationItemBinding.class},
                {R.layout.list_search_history, ItemSearchHistoryBinding.class},
                {R.layout.list_languages, LanguageItemBinding.class},
                {R.layout.picker_dialog_header, PickerDialogBinding.class},
                {R.layout.fragment_main_profile, AccountBinding.class},
                {R.layout.fragment_howto_increase_limit, IncreaseLimitBinding.class},
                {R.layout.fragment_edit_kindle_mail, KindleMail.class},
                {R.layout.fragment_contact_us, ContactUsBinding.class},
                {R.layout.fragment_contact_us_message_sent_dialog, FeedbackSentBinding4.class},
                {R.layout.fragment_mailchange_confirm, CodeEntry.class},
                {R.layout.fragment_single_item, BookDetailsBinding.class},
                {R.layout.fragment_about_single_item, FragmentAboutSingleItemBinding.class},
                {R.layout.fragment_empty_search, RecommendationsBinding.class},
                {R.layout.fragment_library, LibraryBinding.class},
        });
    }

    private final int layout;
    private final Class<?> binding;

    public BindingLayoutsTest(int layout, Class<?> binding) {
        this.layout = layout;
        this.binding = binding;
    }

    @Test
    public void bindingFindsItsViews() throws Exception {
        // Inside an activity: a navigation host (FragmentContainerView with android:name) needs one.
        // Its start screen is a plain Fragment here, since the app's screens take constructor
        // arguments.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String name) {
                return name.startsWith("androidx.") ? super.instantiate(loader, name) : new Fragment();
            }
        });
        Context context = controller.setup().get();
        LayoutInflater inflater = controller.get().getLayoutInflater();
        Method bind = null;
        Method inflate = null;
        for (Method m : binding.getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) || m.getReturnType() != binding) {
                continue;
            }
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 1 && p[0] == View.class) {
                bind = m;
            } else if (p.length >= 1 && p[0] == LayoutInflater.class) {
                inflate = m;
            }
        }
        Object result;
        try {
            if (bind != null) {
                View root = inflater.inflate(layout, new FrameLayout(context), false);
                result = bind.invoke(null, root);
            } else {
                Class<?>[] p = inflate.getParameterTypes();
                Object[] args = new Object[p.length];
                args[0] = inflater;
                for (int i = 1; i < p.length; i++) {
                    if (RecyclerView.class.isAssignableFrom(p[i])) {
                        RecyclerView parent = new RecyclerView(context);
                        parent.setLayoutManager(new LinearLayoutManager(context));
                        args[i] = parent;
                    } else if (ViewGroup.class.isAssignableFrom(p[i])) {
                        args[i] = new FrameLayout(context);
                    } else if (p[i] == boolean.class) {
                        args[i] = false;
                    }
                }
                result = inflate.invoke(null, args);
            }
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
        assertNotNull(result);
    }
}
