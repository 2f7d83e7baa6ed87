/*
 * Dagger component for the registration flow. Its constructor turns a BaseComponent into
 * providers, chaining later ones onto earlier ones: preferences feed the redirect URL builder,
 * which feeds the registration fragment, and the books repo and schedulers feed both view model
 * factories. getComponent and injectFragmentFactory each build a fresh map keyed by class over
 * these shared providers on every call. BaseComponent accessors are called lazily, each time a
 * provider's get runs, and a null from them fails at that point.
 */
package com.lorledex.zlib.ui.auth.registration;

import android.content.SharedPreferences;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.ui.auth.forgottenpassword.PasswordReminderFragment;
import com.lorledex.zlib.ui.auth.forgottenpassword.PasswordReminderFragment_Factory;
import com.lorledex.zlib.ui.auth.recoveredpassword.PasswordRecoveryViewModel;
import com.lorledex.zlib.ui.auth.recoveredpassword.RecoveredPassFragment;
import com.lorledex.zlib.ui.auth.recoveredpassword.RecoveredPassFragment_Factory;
import com.lorledex.zlib.ui.auth.recoveredpassword.RepoSchedulersFactory;
import com.lorledex.zlib.ui.auth.signin.QRSignInFragment;
import com.lorledex.zlib.ui.auth.signin.QrSignInFragmentFactory;
import com.lorledex.zlib.ui.auth.signin.SigninFragment;
import com.lorledex.zlib.ui.auth.signin.SigninFragmentFactory;
import com.lorledex.zlib.ui.auth.signin.TokenSignInFragment;
import com.lorledex.zlib.ui.auth.signin.TokenSignInFragmentFactory;
import com.lorledex.zlib.ui.main.InfoDialogFragment;
import com.lorledex.zlib.ui.main.InfoDialogFragmentFactory;
import com.lorledex.zlib.util.PreferenceStoreFactory;
import com.lorledex.zlib.util.ProvidingFragmentFactory;
import com.lorledex.zlib.util.RedirectUrlBuilder;
import com.lorledex.zlib.util.SchedulerProvider;
import com.lorledex.zlib.util.ViewModelFactory;

import dagger.internal.DaggerCollections;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import injection.BaseComponent;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class DaggerRegistrationComponent extends RegistrationComponent {

    private final DaggerRegistrationComponent registrationComponent = this;
    /**
     * Wraps the BaseComponent itself; every fragment factory receives it through this provider.
     */
    private Provider<BaseComponent> baseComponentProvider;
    private Provider<SharedPreferences> preferencesProvider;
    private Provider<RedirectUrlBuilder> siteUrlBuilderProvider;
    private Provider<RegistrationFragment> registrationFragmentProvider;
    private Provider<RegistrationErrorDialogFragment> registrationErrorDialogFragmentProvider;
    private Provider<InfoDialogFragment> infoDialogFragmentProvider;
    private Provider<SigninFragment> signinFragmentProvider;
    private Provider<QRSignInFragment> qRSignInFragmentProvider;
    private Provider<TokenSignInFragment> tokenSignInFragmentProvider;
    private Provider<RegistrationConfirmFragment> registrationConfirmFragmentProvider;
    private Provider<PasswordReminderFragment> passwordReminderFragmentProvider;
    private Provider<RecoveredPassFragment> recoveredPassFragmentProvider;
    private Provider<BooksRepo> booksRepoProvider;
    private Provider<SchedulerProvider> schedulersProvider;
    private Provider<RegistrationViewModel> registrationViewModelProvider;
    private Provider<PasswordRecoveryViewModel> recoveredPassViewModelProvider;

    private DaggerRegistrationComponent(BaseComponent baseComponent) {

        // Rejects null before any provider is built, so a component never holds a null base.
        if (baseComponent == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // Order matters: each provider field must be assigned before a later line passes it to a
        // factory, because the factory captures the field's current value; moving a line below its
        // users would hand them null.
        this.baseComponentProvider = InstanceFactory.create(baseComponent);
        this.preferencesProvider = new PreferencesProvider(baseComponent);
        // Only RegistrationFragmentFactory consumes this URL builder provider.
        this.siteUrlBuilderProvider = new PreferenceStoreFactory(this.preferencesProvider);
        this.registrationFragmentProvider = new RegistrationFragmentFactory(this.baseComponentProvider, this.siteUrlBuilderProvider);
        this.registrationErrorDialogFragmentProvider = new RegistrationErrorDialogFragmentFactory(this.baseComponentProvider);
        this.infoDialogFragmentProvider = new InfoDialogFragmentFactory(this.baseComponentProvider);
        this.signinFragmentProvider = new SigninFragmentFactory(this.baseComponentProvider);
        this.qRSignInFragmentProvider = new QrSignInFragmentFactory(this.baseComponentProvider);
        this.tokenSignInFragmentProvider = new TokenSignInFragmentFactory(this.baseComponentProvider);
        this.registrationConfirmFragmentProvider = new RegistrationConfirmFragmentFactory(this.baseComponentProvider);
        this.passwordReminderFragmentProvider = new PasswordReminderFragment_Factory(this.baseComponentProvider);
        this.recoveredPassFragmentProvider = new RecoveredPassFragment_Factory(this.baseComponentProvider);
        // The repo and schedulers are read from the base component directly rather than through
        // baseComponentProvider.
        this.booksRepoProvider = new BooksRepoProvider(baseComponent);
        this.schedulersProvider = new SchedulersProvider(baseComponent);
        this.registrationViewModelProvider = new RegistrationViewModelFactory(this.booksRepoProvider, this.schedulersProvider);
        this.recoveredPassViewModelProvider = new RepoSchedulersFactory(this.booksRepoProvider, this.schedulersProvider);
    }

    /**
     * Callers set the base component on the returned builder and then call build; the 0 only
     * selects the constructor overload.
     */
    public static DaggerRegistrationComponent.RegistrationComponentBuilder builder() {
        
        return new DaggerRegistrationComponent.RegistrationComponentBuilder(0);
    }

    @Override
    public final ViewModelFactory getComponent() {
        
        // The expected size of 2 matches the two view model entries put below; raise it when
        // adding a view model.
        Map providers = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        providers.put(RegistrationViewModel.class, this.registrationViewModelProvider);
        providers.put(PasswordRecoveryViewModel.class, this.recoveredPassViewModelProvider);
        // providers is never empty at this point, so the unmodifiable branch is always taken and
        // ViewModelFactory gets a read-only map.
        Map providerMap = providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
        return new ViewModelFactory(providerMap);
    }

    /**
     * Adding a fragment to this flow needs a provider field, its wiring in the constructor and a
     * put below with the expected size raised; a class absent from this map has no provider here.
     */
    public final void injectFragmentFactory(RegistrationActivity registrationActivity) {
        
        Map providers = DaggerCollections.newLinkedHashMapWithExpectedSize(9);
        providers.put(RegistrationFragment.class, this.registrationFragmentProvider);
        providers.put(RegistrationErrorDialogFragment.class, this.registrationErrorDialogFragmentProvider);
        providers.put(InfoDialogFragment.class, this.infoDialogFragmentProvider);
        providers.put(SigninFragment.class, this.signinFragmentProvider);
        providers.put(QRSignInFragment.class, this.qRSignInFragmentProvider);
        providers.put(TokenSignInFragment.class, this.tokenSignInFragmentProvider);
        providers.put(RegistrationConfirmFragment.class, this.registrationConfirmFragmentProvider);
        providers.put(PasswordReminderFragment.class, this.passwordReminderFragmentProvider);
        providers.put(RecoveredPassFragment.class, this.recoveredPassFragmentProvider);
        Map providerMap = providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
        // Each call replaces the activity's fragmentFactory with a new instance, while the
        // providers inside stay shared.
        registrationActivity.fragmentFactory = new ProvidingFragmentFactory(providerMap);
    }

    /**
     * The int is ignored; the overload only delegates to the private constructor.
     */
    public DaggerRegistrationComponent(BaseComponent baseComponent, int i) {
        
        this(baseComponent);
    }

    /**
     * Asks the base component for the repo on every get, so nothing is cached here; a null result
     * throws NullPointerException from checkNotNullFromComponent.
     */
    public static final class BooksRepoProvider
    implements Provider<BooksRepo> {
        private final BaseComponent baseComponent;

        public BooksRepoProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public final BooksRepo get() {
            BooksRepo repo = this.baseComponent.booksRepo();
            Preconditions.checkNotNullFromComponent(repo);
            return repo;
        }
    }

    /**
     * Same lazy lookup as BooksRepoProvider, here for SharedPreferences, which feed the redirect
     * URL builder.
     */
    public static final class PreferencesProvider
    implements Provider<SharedPreferences> {
        private final BaseComponent baseComponent;

        public PreferencesProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public final SharedPreferences get() {
            SharedPreferences preferences = this.baseComponent.sharedPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            return preferences;
        }
    }

    /**
     * Same lazy lookup for the scheduler provider used by both view model factories.
     */
    public static final class SchedulersProvider
    implements Provider<SchedulerProvider> {
        private final BaseComponent baseComponent;

        public SchedulersProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public final SchedulerProvider get() {
            SchedulerProvider schedulers = this.baseComponent.schedulers();
            Preconditions.checkNotNullFromComponent(schedulers);
            return schedulers;
        }
    }

    public static final class RegistrationComponentBuilder {
        private BaseComponent baseComponent;

        private RegistrationComponentBuilder() {
        }

        public final RegistrationComponentBuilder setBaseComponent(BaseComponent baseComponent) {
            // Fails at once on null rather than later in build.
            this.baseComponent = Objects.requireNonNull(baseComponent);
            return this;
        }

        public final DaggerRegistrationComponent build() {
            // Throws IllegalStateException if setBaseComponent was never called.
            Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
            return new DaggerRegistrationComponent(this.baseComponent, 0);
        }

        /**
         * The int is ignored; it only lets the component reach the private constructor.
         */
        public RegistrationComponentBuilder(int i) {
            this();
        }
    }
}
