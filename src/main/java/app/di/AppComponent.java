/*
 * Wires the app's object graph by hand. One AppComponent per CahayaApplication builds a memoized
 * chain from the application through SharedPreferences, Gson, a SessionManager, three interceptors
 * and an OkHttpClient, ending in a single Retrofit. Per-screen subcomponents then turn that
 * Retrofit into API repositories and presenters. Activities are looked up by class in a 15-entry
 * map. MainActivity and LoginActivity open nested scopes whose maps add their own fragments, and
 * the zenlero and pengajuan queue fragments nest one level deeper. Each presenter built here gets
 * a fresh SchedulerProvider before it is handed to its screen, and the builder must be seeded with
 * the application before build().
 */
package app.di;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;

import app.remote.api.BookmarkApi;
import app.remote.api.HouseApi;
import app.remote.api.LocationApi;
import app.remote.api.BookingApi;
import app.remote.api.SubsidyApi;
import app.remote.api.UserApi;
import app.di.support.SchedulerProvider;
import app.di.support.UiSchedulers;
import app.prefs.SessionManager;
import app.prefs.interceptor.AuthInterceptor;
import app.prefs.interceptor.ConnectivityInterceptor;
import app.prefs.interceptor.ResponseInterceptor;
import app.ui.booking.BookingModule;
import app.ui.booking.BookingRepositoryFactory;
import app.bookmark.BookmarkFragment;
import app.ui.bookmark.BookmarkModule;
import app.ui.bookmark.BookmarkRepositoryFactory;
import app.ui.datapribadi.datadiri.DataDiriModule;
import app.ui.datapribadi.datadiri.DataDiriRepositoryFactory;
import app.ui.datapribadi.zalsabex.ZalsaBexModule;
import app.ui.datapribadi.zalsabex.ZalsaBexRepositoryFactory;
import app.ui.datapribadi.dorvania.DorvaNiaModule;
import app.ui.datapribadi.dorvania.DorvaNiaRepositoryFactory;
import app.ui.datapribadi.callalin.CallaLinModule;
import app.ui.datapribadi.callalin.CallaLinRepositoryFactory;
import app.ui.datapribadi.swadayamandiri.SwadayaMandiriModule;
import app.ui.datapribadi.swadayamandiri.SwadayaMandiriRepositoryFactory;
import app.ui.datapribadi.swadayamandiridetail.SwadayaMandiriDetailModule;
import app.ui.datapribadi.swadayamandiridetail.SwadayaMandiriDetailRepositoryFactory;
import app.ui.detailhome.DetailHomeModule;
import app.ui.detailhome.DetailHomeRepositoryFactory;
import app.ui.detailpengajuan.DetailPengajuanModule;
import app.ui.detailpengajuan.DetailPengajuanRepositoryFactory;
import app.home.ui.HomeFragment;
import app.ui.home.HomeModule;
import app.ui.home.HomeRepositoryFactory;
import app.ui.listdata.ListDataModule;
import app.ui.listdata.ListDataRepositoryFactory;
import app.ui.listdata.ListDataZenleroRepositoryFactory;
import app.auth.bottomsheet.LoginBottomFragment;
import app.ui.login.LoginModule;
import app.ui.login.LoginRepositoryFactory;
import app.auth.bottomsheet.RegisterBottomFragment;
import app.ui.pencarianresult.PencarianResultModule;
import app.ui.pencarianresult.PencarianResultRepositoryFactory;
import app.ui.pengajuan.history.PengajuanHistoryModule;
import app.ui.pengajuan.history.PengajuanHistoryRepositoryFactory;
import app.di.pengajuan.api.PengajuanListFragment;
import app.di.pengajuan.api.PengajuanSayaFragment;
import app.ui.pengajuan.list.PengajuanSayaModule;
import app.ui.pengajuan.list.PengajuanSayaRepositoryFactory;
import app.profile.ProfileFragment;
import app.ui.programkpr.ProgramKprModule;
import app.ui.programkpr.ProgramKprRepositoryFactory;
import app.injection.form.SaranZenleroFragment;
import app.ui.zenlero.SaranZenleroModule;
import app.ui.zenlero.SaranZenleroRepositoryFactory;
import app.injection.form.ZenleroKuotaFragment;
import app.ui.zenlero.ZenleroKuotaModule;
import app.ui.zenlero.ZenleroKuotaRepositoryFactory;
import app.queue.QueueFragment;
import app.queue.ZenleroQueueFragment;

import com.ixrera.pupr.CahayaApplication;
import com.ixrera.pupr.base.di.BaseModule;
import com.ixrera.pupr.base.presentation.BasePresenter;
import com.ixrera.pupr.presentation.booking.BookingActivity;
import com.ixrera.pupr.presentation.booking.BookingPresenter;
import com.ixrera.pupr.presentation.bookmark.BookmarkPresenter;
import com.ixrera.pupr.presentation.datapribadi.datadiri.DataDiriActivity;
import com.ixrera.pupr.presentation.datapribadi.datadiri.DataDiriPresenter;
import com.ixrera.pupr.presentation.datapribadi.zalsabex.ZalsaBexActivity;
import com.ixrera.pupr.presentation.datapribadi.zalsabex.ZalsaBexPresenter;
import com.ixrera.pupr.presentation.datapribadi.dorvania.DorvaNiaActivity;
import com.ixrera.pupr.presentation.datapribadi.dorvania.DorvaNiaPresenter;
import com.ixrera.pupr.presentation.datapribadi.callalin.CallaLinActivity;
import com.ixrera.pupr.presentation.datapribadi.callalin.CallaLinPresenter;
import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriActivity;
import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriPresenter;
import com.ixrera.pupr.presentation.datapribadi.swadayamandiridetail.SwadayaMandiriDetailActivity;
import com.ixrera.pupr.presentation.datapribadi.swadayamandiridetail.SwadayaMandiriDetailPresenter;
import com.ixrera.pupr.presentation.detailhome.DetailHomeActivity;
import com.ixrera.pupr.presentation.detailhome.DetailHomePresenter;
import com.ixrera.pupr.presentation.detailpengajuan.DetailPengajuanActivity;
import com.ixrera.pupr.presentation.detailpengajuan.DetailPengajuanPresenter;
import com.ixrera.pupr.presentation.forgetpassword.ForgetPasswordActivity;
import com.ixrera.pupr.presentation.home.HomePresenter;
import com.ixrera.pupr.presentation.listdata.ListDataActivity;
import com.ixrera.pupr.presentation.listdata.ListDataPresenter;
import com.ixrera.pupr.presentation.login.LoginActivity;
import com.ixrera.pupr.presentation.login.LoginBottomPresenter;
import com.ixrera.pupr.presentation.login.LoginPresenter;
import com.ixrera.pupr.presentation.login.RegisterBottomPresenter;
import com.ixrera.pupr.presentation.main.MainActivity;
import com.ixrera.pupr.presentation.pencarianresult.PencarianResultActivity;
import com.ixrera.pupr.presentation.pencarianresult.PencarianResultPresenter;
import com.ixrera.pupr.presentation.pengajuan.pengajuanhistory.PengajuanHistoryPresenter;
import com.ixrera.pupr.presentation.pengajuan.pengajuansaya.PengajuanSayaPresenter;
import com.ixrera.pupr.presentation.programkpr.ProgramKPRActivity;
import com.ixrera.pupr.presentation.programkpr.ProgramKprPresenter;
import com.ixrera.pupr.presentation.zenlero.SaranZenleroPresenter;
import com.ixrera.pupr.presentation.zenlero.ZenleroKuotaPresenter;
import com.google.gson.Gson;
import com.quavolor.member.presentation.account.loginnew.forgetpassword.ForgetPsswordPresenter;

import common.inject.Injections;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as the application's AndroidInjector. The Provider fields below are public so that every
 * nested subcomponent can reach the shared singletons through AppComponent.this.
 */
public final class AppComponent implements AndroidInjector {
  /**
   * These 15 providers come from field initializers, which run before the constructor body, so
   * they exist before any activity map is built. Each is passed this component.
   */
  public Provider<Object> loginActivityInjector = new LoginActivityInjectorProvider(this);
  public Provider<Object> mainActivityInjector = new MainActivityInjectorProvider(this);
  public Provider<Object> zalsaBexActivityInjector = new ZalsaBexActivityInjectorProvider(this);
  public Provider<Object> dorvaNiaActivityInjector = new DorvaNiaActivityInjectorProvider(this);
  public Provider<Object> pencarianResultActivityInjector = new PencarianResultActivityInjectorProvider(this);
  public Provider<Object> detailPengajuanActivityInjector = new DetailPengajuanActivityInjectorProvider(this);
  public Provider<Object> listDataActivityInjector = new ListDataActivityInjectorProvider(this);
  public Provider<Object> detailHomeActivityInjector = new DetailHomeActivityInjectorProvider(this);
  public Provider<Object> bookingActivityInjector = new BookingActivityInjectorProvider(this);
  public Provider<Object> programKprActivityInjector = new ProgramKprActivityInjectorProvider(this);
  public Provider<Object> callaLinActivityInjector = new CallaLinActivityInjectorProvider(this);
  public Provider<Object> dataDiriActivityInjector = new DataDiriActivityInjectorProvider(this);
  public Provider<Object> swadayaMandiriActivityInjector = new SwadayaMandiriActivityInjectorProvider(this);
  public Provider<Object> swadayaMandiriDetailActivityInjector = new SwadayaMandiriDetailActivityInjectorProvider(this);
  public Provider<Object> forgetPasswordActivityInjector = new ForgetPasswordActivityInjectorProvider(this);
  /**
   * The constructor assigns these in dependency order, and after construction none of them is
   * null. All except application are wrapped by DoubleCheck, so each value is built on the first
   * get() and reused for the life of this component.
   */
  public Provider<CahayaApplication> application;
  public Provider<SharedPreferences> sharedPreferences;
  public Provider<BaseModule.CollectionAdapter> collectionAdapter;
  public Provider<Gson> gson;
  /**
   * The field named repository holds the SessionManager. It is the one session object given to
   * presenters, activities and fragments throughout this file.
   */
  public Provider<SessionManager> repository;
  public Provider<Cache> cache;
  /**
   * remoteDataSource holds the AuthInterceptor and localDataSource holds the ResponseInterceptor.
   * Both are built from the SessionManager provider.
   */
  public Provider<AuthInterceptor> remoteDataSource;
  public Provider<ResponseInterceptor> localDataSource;
  public Provider<ConnectivityManager> connectivityManager;
  /**
   * networkHelper holds the ConnectivityInterceptor, built from the connectivityManager provider.
   */
  public Provider<ConnectivityInterceptor> networkHelper;
  public Provider<HttpLoggingInterceptor> loggingInterceptor;
  /**
   * Timeout value supplied by ReadTimeoutProvider; it is used only as an input to
   * OkHttpClientProvider.
   */
  public Provider<Long> timeout;
  public Provider<OkHttpClient> okHttpClient;
  public Provider<String> baseUrl;
  public Provider<GsonConverterFactory> converterFactory;
  public Provider<RxJava2CallAdapterFactory> callAdapterFactory;
  /**
   * Top of the chain. Every repository factory in this file takes this provider, so all API
   * interfaces share one Retrofit, one OkHttpClient and one cache per component.
   */
  public Provider<Retrofit> retrofit;

  /**
   * The marker argument is never read, and every call in this file passes null, so it only selects
   * this overload. The application goes through the null check before any provider is built.
   */
  public AppComponent(CahayaApplication application, LoginActivityInjectorProvider marker) {
    Injections.checkNotNull(application, "instance cannot be null");
    // InstanceFactory wraps the given application so it can be passed where a Provider is
    // expected; get() returns that same object each time.
    this.application = InstanceFactory.create(application);

    // Each field must be assigned before it is passed to a later provider, because the
    // constructors capture the field's current value. Moving a block above its dependency would
    // hand that provider null. The raw Provider cast drops the generic type of the application
    // provider for this call.
    this.sharedPreferences = DoubleCheck.provider(
        new SharedPreferencesProvider(
          (Provider) this.application));

    // The adapter provider has no inputs. DoubleCheck still ensures the adapter itself is built
    // once per component.
    this.collectionAdapter = DoubleCheck.provider(
        CollectionAdapterProvider.INSTANCE);

    // Gson needs the collection adapter, so collectionAdapter must be assigned first. This Gson
    // later feeds the SessionManager, the response interceptor and the Retrofit converter.
    this.gson = DoubleCheck.provider(
        new GsonProvider(
          this.collectionAdapter));

    // One SessionManager per component, built from SharedPreferences and Gson. Every session field
    // and session argument set in this file comes from this provider, so they all hold the same
    // instance.
    this.repository = DoubleCheck.provider(
        new SessionProvider(
          this.sharedPreferences,
          this.gson));

    // HTTP cache built from the application provider. It reaches Retrofit only through
    // OkHttpClientProvider.
    this.cache = DoubleCheck.provider(
        new CacheProvider(
          (Provider) this.application));

    // Built with the SessionManager provider, which is why repository is assigned above this line.
    this.remoteDataSource = DoubleCheck.provider(
        new SessionAuthProvider(
          this.repository));

    // Takes both the Gson and SessionManager providers, so both must already be assigned.
    this.localDataSource = DoubleCheck.provider(
        new ResponseInterceptorProvider(
          this.gson,
          this.repository));

    // ConnectivityManager built from the application provider. In this file only the connectivity
    // interceptor consumes it.
    this.connectivityManager = DoubleCheck.provider(
        new ConnectivityManagerProvider(
          (Provider) this.application));

    // Must follow connectivityManager, since it captures that field's value.
    this.networkHelper = DoubleCheck.provider(
        new ConnectivityInterceptorProvider(
          this.connectivityManager));

    // The logging interceptor and the timeout have no inputs here. Their only ordering need is to
    // come before okHttpClient.
    this.loggingInterceptor =
        DoubleCheck.provider(LoggingInterceptorProvider.INSTANCE);

    this.timeout =
        DoubleCheck.provider(ReadTimeoutProvider.INSTANCE);

    // Assembles the client from the cache, the three interceptors, the logger and the timeout. How
    // these are attached to the client is decided inside OkHttpClientProvider, not by the order of
    // these arguments.
    this.okHttpClient = DoubleCheck.provider(
        new OkHttpClientProvider(
          this.cache,
          this.remoteDataSource,
          this.localDataSource,
          this.networkHelper,
          this.loggingInterceptor,
          this.timeout));

    // The base URL comes from a provider with no inputs, memoized like the rest.
    this.baseUrl =
        DoubleCheck.provider(BaseUrlProvider.INSTANCE);

    // The converter uses the component-wide Gson, so Retrofit and the ResponseInterceptor work
    // with the same Gson instance.
    this.converterFactory = DoubleCheck.provider(
        new GsonConverterFactoryProvider(
          this.gson));

    // The RxJava 2 call adapter lets the API interfaces return RxJava types. It has no inputs.
    this.callAdapterFactory =
        DoubleCheck.provider(RxJava2CallAdapterFactoryProvider.INSTANCE);

    // Must come last because it needs all four providers above. After this line the graph is
    // complete, and subcomponents may call retrofit.get().
    this.retrofit = DoubleCheck.provider(
        new RetrofitProvider(
          this.okHttpClient,
          this.baseUrl,
          this.converterFactory,
          this.callAdapterFactory));
  }

  // Builds a new scheduler set (main, io, computation) for each presenter.
  public static SchedulerProvider getSchedulerProvider(AppComponent component) {
    // UiSchedulers.main() is used as returned. Schedulers.io() and Schedulers.computation() return
    // RxJava's shared schedulers, so building a new SchedulerProvider per presenter creates no new
    // io or computation schedulers.
    Scheduler mainScheduler = UiSchedulers.main();
    Scheduler ioScheduler = Schedulers.io();
    Injections.checkNotNull(ioScheduler, "Cannot return null from a non-@Nullable @Provides method");
    Scheduler computationScheduler = Schedulers.computation();
    Injections.checkNotNull(computationScheduler, "Cannot return null from a non-@Nullable @Provides method");
    // BasePresenter observes results on the first scheduler and subscribes work on the second, so
    // main comes first and io second. All three are Scheduler, so a swap would still compile and
    // would silently move work to the wrong threads.
    SchedulerProvider schedulerProvider = new SchedulerProvider(mainScheduler, ioScheduler, computationScheduler);
    // The wrapper is not cached. No two presenters share a SchedulerProvider object, though they
    // share the underlying io and computation schedulers.
    Injections.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
    return schedulerProvider;
  }

  /**
   * Creation path: seed the returned builder with the application, then call build(). The null
   * goes to the marker overload of Builder.
   */
  public static AppComponentBase builder() {
    return new Builder(null);
  }

  @Override
  public void inject(Object instance) {
    // Because of the cast, this injector accepts only a CahayaApplication; any other object fails
    // with ClassCastException before anything is injected.
    CahayaApplication app = (CahayaApplication) instance;
    // A new 15-entry activity map is built on each call. The string-keyed map is empty because
    // every binding here is keyed by class.
    Map map = getMapOfClassOfAndProviderOfFactoryOf();
    Map stringKeyMap = Collections.emptyMap();
    // DaggerApplication's members injector stores the dispatcher on the application. That
    // dispatcher is what later finds each activity's injector factory by its class.
    DaggerApplication_MembersInjector.injectAndroidInjector(app, DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap));
  }

  /**
   * This is one of five places that list the same 15 activity injectors. The others are
   * MainSubcomponent, ZenleroQueueSubcomponent, PengajuanQueueSubcomponent and LoginSubcomponent.
   * An activity added here but not there cannot be injected from inside those screens, so update
   * all five lists and their size hints together.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The size hint of 15 matches the 15 puts below.
    Map map = Injections.newHashMapWithExpectedSize(15);
    map.put(LoginActivity.class, loginActivityInjector);
    map.put(MainActivity.class, mainActivityInjector);
    map.put(ZalsaBexActivity.class, zalsaBexActivityInjector);
    map.put(DorvaNiaActivity.class, dorvaNiaActivityInjector);
    map.put(PencarianResultActivity.class, pencarianResultActivityInjector);
    map.put(DetailPengajuanActivity.class, detailPengajuanActivityInjector);
    map.put(ListDataActivity.class, listDataActivityInjector);
    map.put(DetailHomeActivity.class, detailHomeActivityInjector);
    map.put(BookingActivity.class, bookingActivityInjector);
    map.put(ProgramKPRActivity.class, programKprActivityInjector);
    map.put(CallaLinActivity.class, callaLinActivityInjector);
    map.put(DataDiriActivity.class, dataDiriActivityInjector);
    map.put(SwadayaMandiriActivity.class, swadayaMandiriActivityInjector);
    map.put(SwadayaMandiriDetailActivity.class, swadayaMandiriDetailActivityInjector);
    map.put(ForgetPasswordActivity.class, forgetPasswordActivityInjector);
    // With 15 entries the size is never 0, so callers always receive the unmodifiable view and
    // cannot add screens to it.
    return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
  }

  /**
   * Injection scope for ForgetPasswordActivity. Its factory creates a new one on each create()
   * call, and each holds its own memoized UserApi provider.
   */
  public final class ForgetPasswordSubcomponent implements AndroidInjector {
    public Provider<UserApi> repositoryProvider;

    public ForgetPasswordSubcomponent(SwadayaMandiriDetailModule module, ForgetPasswordActivity seedInstance, LoginActivityInjectorProvider marker) {
      // DoubleCheck makes the UserApi built at most once for this subcomponent, from the given
      // module and the component-wide Retrofit.
      repositoryProvider = DoubleCheck.provider(new SwadayaMandiriDetailRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      // Casting fails with ClassCastException if the dispatcher routes any other type here.
      ForgetPasswordActivity activity = (ForgetPasswordActivity) instance;
      // The activity gets a dispatcher over the application-level map, which holds only activity
      // classes, so no fragment hosted in this activity has an entry there.
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      // The repository and the shared SessionManager are both constructor arguments, so both are
      // fetched before the presenter is created.
      UserApi repository = repositoryProvider.get();
      SessionManager sessionManager = AppComponent.this.repository.get();
      BasePresenter presenter = new ForgetPsswordPresenter(repository, sessionManager);
      // The schedulers are assigned before the presenter is passed to the activity, so the
      // activity never receives a presenter whose schedulerProvider is still unset.
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
    }
  }

  /**
   * Factory for the scope above. The marker argument is ignored.
   */
  public final class ForgetPasswordSubcomponentFactory implements AndroidInjector.Factory {
    public ForgetPasswordSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      ForgetPasswordActivity activity = (ForgetPasswordActivity) instance;
      // A fresh module and subcomponent per call, so no UserApi is shared between two create()
      // calls.
      return new ForgetPasswordSubcomponent(new SwadayaMandiriDetailModule(), activity, null);
    }
  }

  /**
   * Injection scope for SwadayaMandiriDetailActivity: a UserApi repository plus the
   * SessionManager, both passed to SwadayaMandiriDetailPresenter.
   */
  public final class SwadayaMandiriDetailSubcomponent implements AndroidInjector {
    public Provider<UserApi> repositoryProvider;

    public SwadayaMandiriDetailSubcomponent(SwadayaMandiriDetailModule module, SwadayaMandiriDetailActivity seedInstance, LoginActivityInjectorProvider marker) {
      repositoryProvider = DoubleCheck.provider(new SwadayaMandiriDetailRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      // The inject steps match the ForgetPasswordActivity scope: dispatcher, repository, session,
      // presenter, schedulers, then the hand-off.
      SwadayaMandiriDetailActivity activity = (SwadayaMandiriDetailActivity) instance;
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      UserApi repository = repositoryProvider.get();
      SessionManager sessionManager = AppComponent.this.repository.get();
      BasePresenter presenter = new SwadayaMandiriDetailPresenter(repository, sessionManager);
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
    }
  }

  /**
   * Each create() call builds a new SwadayaMandiriDetailModule and a new scope.
   */
  public final class SwadayaMandiriDetailSubcomponentFactory implements AndroidInjector.Factory {
    public SwadayaMandiriDetailSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      SwadayaMandiriDetailActivity activity = (SwadayaMandiriDetailActivity) instance;
      return new SwadayaMandiriDetailSubcomponent(new SwadayaMandiriDetailModule(), activity, null);
    }
  }

  /**
   * Injection scope for SwadayaMandiriActivity. Its repository comes from SwadayaMandiriModule and
   * the component Retrofit.
   */
  public final class SwadayaMandiriSubcomponent implements AndroidInjector {
    public Provider<UserApi> repositoryProvider;

    public SwadayaMandiriSubcomponent(SwadayaMandiriModule module, SwadayaMandiriActivity seedInstance, LoginActivityInjectorProvider marker) {
      repositoryProvider = DoubleCheck.provider(new SwadayaMandiriRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      SwadayaMandiriActivity activity = (SwadayaMandiriActivity) instance;
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      UserApi repository = repositoryProvider.get();
      SessionManager sessionManager = AppComponent.this.repository.get();
      // The presenter receives the scope's UserApi and the component's SessionManager.
      BasePresenter presenter = new SwadayaMandiriPresenter(repository, sessionManager);
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
      SessionManager session = AppComponent.this.repository.get();
    }
  }

  public final class SwadayaMandiriSubcomponentFactory implements AndroidInjector.Factory {
    public SwadayaMandiriSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      SwadayaMandiriActivity activity = (SwadayaMandiriActivity) instance;
      return new SwadayaMandiriSubcomponent(new SwadayaMandiriModule(), activity, null);
    }
  }

  /**
   * Injection scope for DataDiriActivity. Unlike the scopes above, the activity also receives the
   * SessionManager directly.
   */
  public final class DataDiriSubcomponent implements AndroidInjector {
    public Provider<UserApi> repositoryProvider;

    public DataDiriSubcomponent(DataDiriModule module, DataDiriActivity seedInstance, LoginActivityInjectorProvider marker) {
      repositoryProvider = DoubleCheck.provider(new DataDiriRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      DataDiriActivity activity = (DataDiriActivity) instance;
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      UserApi repository = repositoryProvider.get();
      SessionManager sessionManager = AppComponent.this.repository.get();
      BasePresenter presenter = new DataDiriPresenter(repository, sessionManager);
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
      // Set after the presenter hand-off. Because repository is memoized, this is the same
      // SessionManager that DataDiriPresenter received.
      activity.session = AppComponent.this.repository.get();
    }
  }

  public final class DataDiriSubcomponentFactory implements AndroidInjector.Factory {
    public DataDiriSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      DataDiriActivity activity = (DataDiriActivity) instance;
      return new DataDiriSubcomponent(new DataDiriModule(), activity, null);
    }
  }

  /**
   * Injection scope for CallaLinActivity, shaped like the DataDiri scope: a UserApi presenter with
   * a session, and a session field on the activity.
   */
  public final class CallaLinSubcomponent implements AndroidInjector {
    public Provider<UserApi> repositoryProvider;

    public CallaLinSubcomponent(CallaLinModule module, CallaLinActivity seedInstance, LoginActivityInjectorProvider marker) {
      repositoryProvider = DoubleCheck.provider(new CallaLinRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      CallaLinActivity activity = (CallaLinActivity) instance;
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      UserApi repository = repositoryProvider.get();
      SessionManager sessionManager = AppComponent.this.repository.get();
      BasePresenter presenter = new CallaLinPresenter(repository, sessionManager);
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
      // Same shared SessionManager as the one given to CallaLinPresenter above.
      activity.session = AppComponent.this.repository.get();
    }
  }

  public final class CallaLinSubcomponentFactory implements AndroidInjector.Factory {
    public CallaLinSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      CallaLinActivity activity = (CallaLinActivity) instance;
      return new CallaLinSubcomponent(new CallaLinModule(), activity, null);
    }
  }

  /**
   * Injection scope for ProgramKPRActivity. Its API is BookingApi, and its presenter takes no
   * SessionManager.
   */
  public final class ProgramKprSubcomponent implements AndroidInjector {
    public Provider<BookingApi> repositoryProvider;

    public ProgramKprSubcomponent(ProgramKprModule module, ProgramKPRActivity seedInstance, LoginActivityInjectorProvider marker) {
      repositoryProvider = DoubleCheck.provider(new ProgramKprRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      ProgramKPRActivity activity = (ProgramKPRActivity) instance;
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      BookingApi repository = repositoryProvider.get();
      // Only the BookingApi goes into the presenter, and this injector sets no session field on
      // the activity.
      BasePresenter presenter = new ProgramKprPresenter(repository);
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
    }
  }

  public final class ProgramKprSubcomponentFactory implements AndroidInjector.Factory {
    public ProgramKprSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      ProgramKPRActivity activity = (ProgramKPRActivity) instance;
      return new ProgramKprSubcomponent(new ProgramKprModule(), activity, null);
    }
  }

  /**
   * Injection scope for BookingActivity. The presenter takes only a BookingApi, while the activity
   * itself gets the SessionManager.
   */
  public final class BookingSubcomponent implements AndroidInjector {
    public Provider<BookingApi> repositoryProvider;

    public BookingSubcomponent(BookingModule module, BookingActivity seedInstance, LoginActivityInjectorProvider marker) {
      repositoryProvider = DoubleCheck.provider(new BookingRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      BookingActivity activity = (BookingActivity) instance;
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      BookingApi repository = repositoryProvider.get();
      BasePresenter presenter = new BookingPresenter(repository);
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
      // This is the only SessionManager this screen receives from the injector, since
      // BookingPresenter is built without one.
      activity.session = AppComponent.this.repository.get();
    }
  }

  public final class BookingSubcomponentFactory implements AndroidInjector.Factory {
    public BookingSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      BookingActivity activity = (BookingActivity) instance;
      return new BookingSubcomponent(new BookingModule(), activity, null);
    }
  }

  /**
   * Injection scope for DetailHomeActivity, backed by HouseApi. As in the Booking scope, the
   * session goes to the activity, not the presenter.
   */
  public final class DetailHomeSubcomponent implements AndroidInjector {
    public Provider<HouseApi> repositoryProvider;

    public DetailHomeSubcomponent(DetailHomeModule module, DetailHomeActivity seedInstance, LoginActivityInjectorProvider marker) {
      repositoryProvider = DoubleCheck.provider(new DetailHomeRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      DetailHomeActivity activity = (DetailHomeActivity) instance;
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      HouseApi repository = repositoryProvider.get();
      BasePresenter presenter = new DetailHomePresenter(repository);
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
      activity.session = AppComponent.this.repository.get();
    }
  }

  public final class DetailHomeSubcomponentFactory implements AndroidInjector.Factory {
    public DetailHomeSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      DetailHomeActivity activity = (DetailHomeActivity) instance;
      return new DetailHomeSubcomponent(new DetailHomeModule(), activity, null);
    }
  }

  /**
   * Injection scope for ListDataActivity, the only activity here with two repositories. Both come
   * from the same ListDataModule instance and the same Retrofit.
   */
  public final class ListDataSubcomponent implements AndroidInjector {
    public Provider<LocationApi> listDataRepositoryProvider;
    public Provider<SubsidyApi> zenleroRepositoryProvider;

    public ListDataSubcomponent(ListDataModule module, ListDataActivity seedInstance, LoginActivityInjectorProvider marker) {
      // Each provider is memoized separately, so the LocationApi and the SubsidyApi are each built
      // at most once per subcomponent.
      listDataRepositoryProvider = DoubleCheck.provider(new ListDataRepositoryFactory(module, AppComponent.this.retrofit));
      zenleroRepositoryProvider = DoubleCheck.provider(new ListDataZenleroRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      ListDataActivity activity = (ListDataActivity) instance;
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      LocationApi listDataRepository = listDataRepositoryProvider.get();
      SubsidyApi zenleroRepository = zenleroRepositoryProvider.get();
      // ListDataPresenter receives the LocationApi first and the SubsidyApi second, matching its
      // constructor.
      BasePresenter presenter = new ListDataPresenter(listDataRepository, zenleroRepository);
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
    }
  }

  public final class ListDataSubcomponentFactory implements AndroidInjector.Factory {
    public ListDataSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      ListDataActivity activity = (ListDataActivity) instance;
      return new ListDataSubcomponent(new ListDataModule(), activity, null);
    }
  }

  /**
   * Injection scope for DetailPengajuanActivity, with a BookingApi presenter and no session field
   * set on the activity.
   */
  public final class DetailPengajuanSubcomponent implements AndroidInjector {
    public Provider<BookingApi> repositoryProvider;

    public DetailPengajuanSubcomponent(DetailPengajuanModule module, DetailPengajuanActivity seedInstance, LoginActivityInjectorProvider marker) {
      repositoryProvider = DoubleCheck.provider(new DetailPengajuanRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      DetailPengajuanActivity activity = (DetailPengajuanActivity) instance;
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      BookingApi repository = repositoryProvider.get();
      BasePresenter presenter = new DetailPengajuanPresenter(repository);
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
    }
  }

  public final class DetailPengajuanSubcomponentFactory implements AndroidInjector.Factory {
    public DetailPengajuanSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      DetailPengajuanActivity activity = (DetailPengajuanActivity) instance;
      return new DetailPengajuanSubcomponent(new DetailPengajuanModule(), activity, null);
    }
  }

  /**
   * Injection scope for PencarianResultActivity, with a HouseApi presenter and no session field
   * set on the activity.
   */
  public final class PencarianResultSubcomponent implements AndroidInjector {
    public Provider<HouseApi> repositoryProvider;

    public PencarianResultSubcomponent(PencarianResultModule module, PencarianResultActivity seedInstance, LoginActivityInjectorProvider marker) {
      repositoryProvider = DoubleCheck.provider(new PencarianResultRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      PencarianResultActivity activity = (PencarianResultActivity) instance;
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      HouseApi repository = repositoryProvider.get();
      BasePresenter presenter = new PencarianResultPresenter(repository);
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
    }
  }

  public final class PencarianResultSubcomponentFactory implements AndroidInjector.Factory {
    public PencarianResultSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      PencarianResultActivity activity = (PencarianResultActivity) instance;
      return new PencarianResultSubcomponent(new PencarianResultModule(), activity, null);
    }
  }

  /**
   * Injection scope for DorvaNiaActivity. The UserApi presenter gets the session, and the activity
   * gets the same SessionManager.
   */
  public final class DorvaNiaSubcomponent implements AndroidInjector {
    public Provider<UserApi> repositoryProvider;

    public DorvaNiaSubcomponent(DorvaNiaModule module, DorvaNiaActivity seedInstance, LoginActivityInjectorProvider marker) {
      repositoryProvider = DoubleCheck.provider(new DorvaNiaRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      DorvaNiaActivity activity = (DorvaNiaActivity) instance;
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      UserApi repository = repositoryProvider.get();
      SessionManager sessionManager = AppComponent.this.repository.get();
      BasePresenter presenter = new DorvaNiaPresenter(repository, sessionManager);
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
      activity.session = AppComponent.this.repository.get();
    }
  }

  public final class DorvaNiaSubcomponentFactory implements AndroidInjector.Factory {
    public DorvaNiaSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      DorvaNiaActivity activity = (DorvaNiaActivity) instance;
      return new DorvaNiaSubcomponent(new DorvaNiaModule(), activity, null);
    }
  }

  /**
   * Injection scope for ZalsaBexActivity, the same shape as the DorvaNia scope.
   */
  public final class ZalsaBexSubcomponent implements AndroidInjector {
    public Provider<UserApi> repositoryProvider;

    public ZalsaBexSubcomponent(ZalsaBexModule module, ZalsaBexActivity seedInstance, LoginActivityInjectorProvider marker) {
      repositoryProvider = DoubleCheck.provider(new ZalsaBexRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      ZalsaBexActivity activity = (ZalsaBexActivity) instance;
      Map map = AppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
      UserApi repository = repositoryProvider.get();
      SessionManager sessionManager = AppComponent.this.repository.get();
      BasePresenter presenter = new ZalsaBexPresenter(repository, sessionManager);
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
      activity.session = AppComponent.this.repository.get();
    }
  }

  public final class ZalsaBexSubcomponentFactory implements AndroidInjector.Factory {
    public ZalsaBexSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      ZalsaBexActivity activity = (ZalsaBexActivity) instance;
      return new ZalsaBexSubcomponent(new ZalsaBexModule(), activity, null);
    }
  }

  /**
   * Injection scope for MainActivity. It builds no repository; it owns the five fragment injector
   * providers, so every map built for MainActivity and its nested fragments points at the same
   * provider objects.
   */
  public final class MainSubcomponent implements AndroidInjector {
    /**
     * Field initializers pass this subcomponent to each fragment provider. Each create() of
     * MainSubcomponentFactory makes a new MainSubcomponent, so each injected MainActivity gets its
     * own set.
     */
    public Provider<Object> homeFragmentInjector = new HomeFragmentInjectorProvider(this);
    public Provider<Object> bookmarkFragmentInjector = new BookmarkFragmentInjectorProvider(this);
    public Provider<Object> profileFragmentInjector = new ProfileFragmentInjectorProvider(this);
    public Provider<Object> queueFragmentInjector = new QueueFragmentInjectorProvider(this);
    public Provider<Object> zenleroQueueFragmentInjector = new ZenleroQueueFragmentInjectorProvider(this);

    public MainSubcomponent(MainActivity seedInstance, LoginActivityInjectorProvider marker) {}

    @Override
    public void inject(Object instance) {
      ((MainActivity) instance).androidInjector = dispatchingFragmentInjector();
      SessionManager sessionManager = AppComponent.this.repository.get();
    }

    // Activity injectors plus the fragments hosted by MainActivity.
    public final DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      // The hint of 20 is the 15 activity entries plus the 5 fragment entries below.
      HashMap map = Injections.newHashMapWithExpectedSize(20);
      map.put(LoginActivity.class, AppComponent.this.loginActivityInjector);
      map.put(MainActivity.class, AppComponent.this.mainActivityInjector);
      map.put(ZalsaBexActivity.class, AppComponent.this.zalsaBexActivityInjector);
      map.put(DorvaNiaActivity.class, AppComponent.this.dorvaNiaActivityInjector);
      map.put(PencarianResultActivity.class, AppComponent.this.pencarianResultActivityInjector);
      map.put(DetailPengajuanActivity.class, AppComponent.this.detailPengajuanActivityInjector);
      map.put(ListDataActivity.class, AppComponent.this.listDataActivityInjector);
      map.put(DetailHomeActivity.class, AppComponent.this.detailHomeActivityInjector);
      map.put(BookingActivity.class, AppComponent.this.bookingActivityInjector);
      map.put(ProgramKPRActivity.class, AppComponent.this.programKprActivityInjector);
      map.put(CallaLinActivity.class, AppComponent.this.callaLinActivityInjector);
      map.put(DataDiriActivity.class, AppComponent.this.dataDiriActivityInjector);
      map.put(SwadayaMandiriActivity.class, AppComponent.this.swadayaMandiriActivityInjector);
      map.put(SwadayaMandiriDetailActivity.class, AppComponent.this.swadayaMandiriDetailActivityInjector);
      map.put(ForgetPasswordActivity.class, AppComponent.this.forgetPasswordActivityInjector);
      map.put(HomeFragment.class, homeFragmentInjector);
      map.put(BookmarkFragment.class, bookmarkFragmentInjector);
      map.put(ProfileFragment.class, profileFragmentInjector);
      map.put(QueueFragment.class, queueFragmentInjector);
      map.put(ZenleroQueueFragment.class, zenleroQueueFragmentInjector);
      // With 20 entries the size is never 0, so the read-only view is returned. Each call builds a
      // new map and dispatcher, but the values are the same provider fields, so repeated calls
      // resolve a fragment through the same provider.
      Map classKeyMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
      Map stringKeyMap = Collections.emptyMap();
      return DispatchingAndroidInjector_Factory.newInstance(classKeyMap, stringKeyMap);
    }

    /**
     * Injection scope for ZenleroQueueFragment, nested inside MainSubcomponent, so its code can
     * read both MainSubcomponent.this and AppComponent.this.
     */
    public final class ZenleroQueueSubcomponent implements AndroidInjector {
      /**
       * These child-fragment providers exist only inside a ZenleroQueueSubcomponent. They are not
       * in MainSubcomponent's map.
       */
      public Provider<Object> saranZenleroFragmentInjector = new SaranZenleroFragmentInjectorProvider(this);
      public Provider<Object> zenleroKuotaFragmentInjector = new ZenleroKuotaFragmentInjectorProvider(this);

      public ZenleroQueueSubcomponent(ZenleroQueueFragment seedInstance, LoginActivityInjectorProvider marker) {}

      @Override
      public void inject(Object instance) {
        ((ZenleroQueueFragment) instance).androidInjector = dispatchingFragmentInjector();
      }

      /**
       * Rebuilt on every call. It is used both for the queue fragment itself and for its two child
       * fragments.
       */
      public final DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
        // The hint of 22 matches the 20 entries of MainSubcomponent's map plus the two zenlero
        // child fragments.
        HashMap map = Injections.newHashMapWithExpectedSize(22);
        // These 15 activity providers are the same AppComponent fields used by every map in this
        // file.
        map.put(LoginActivity.class, AppComponent.this.loginActivityInjector);
        map.put(MainActivity.class, AppComponent.this.mainActivityInjector);
        map.put(ZalsaBexActivity.class, AppComponent.this.zalsaBexActivityInjector);
        map.put(DorvaNiaActivity.class, AppComponent.this.dorvaNiaActivityInjector);
        map.put(PencarianResultActivity.class, AppComponent.this.pencarianResultActivityInjector);
        map.put(DetailPengajuanActivity.class, AppComponent.this.detailPengajuanActivityInjector);
        map.put(ListDataActivity.class, AppComponent.this.listDataActivityInjector);
        map.put(DetailHomeActivity.class, AppComponent.this.detailHomeActivityInjector);
        map.put(BookingActivity.class, AppComponent.this.bookingActivityInjector);
        map.put(ProgramKPRActivity.class, AppComponent.this.programKprActivityInjector);
        map.put(CallaLinActivity.class, AppComponent.this.callaLinActivityInjector);
        map.put(DataDiriActivity.class, AppComponent.this.dataDiriActivityInjector);
        map.put(SwadayaMandiriActivity.class, AppComponent.this.swadayaMandiriActivityInjector);
        map.put(SwadayaMandiriDetailActivity.class, AppComponent.this.swadayaMandiriDetailActivityInjector);
        map.put(ForgetPasswordActivity.class, AppComponent.this.forgetPasswordActivityInjector);
        // These five are the enclosing MainSubcomponent's fields, not new providers, so a
        // HomeFragment resolved here uses the same provider as one resolved from MainActivity.
        map.put(HomeFragment.class, MainSubcomponent.this.homeFragmentInjector);
        map.put(BookmarkFragment.class, MainSubcomponent.this.bookmarkFragmentInjector);
        map.put(ProfileFragment.class, MainSubcomponent.this.profileFragmentInjector);
        map.put(QueueFragment.class, MainSubcomponent.this.queueFragmentInjector);
        map.put(ZenleroQueueFragment.class, MainSubcomponent.this.zenleroQueueFragmentInjector);
        // Only this method puts SaranZenleroFragment and ZenleroKuotaFragment into a map, so only
        // dispatchers built here can resolve them.
        map.put(SaranZenleroFragment.class, saranZenleroFragmentInjector);
        map.put(ZenleroKuotaFragment.class, zenleroKuotaFragmentInjector);
        Map classKeyMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        Map stringKeyMap = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(classKeyMap, stringKeyMap);
      }

      /**
       * Injection scope for ZenleroKuotaFragment, two levels below MainActivity, with a SubsidyApi
       * repository.
       */
      public final class ZenleroKuotaSubcomponent implements AndroidInjector {
        public Provider<SubsidyApi> repositoryProvider;

        public ZenleroKuotaSubcomponent(ZenleroKuotaModule module, ZenleroKuotaFragment seedInstance, LoginActivityInjectorProvider marker) {
          // Still built from the component-wide Retrofit. Nesting changes which classes a map can
          // resolve, not the HTTP stack.
          repositoryProvider = DoubleCheck.provider(new ZenleroKuotaRepositoryFactory(module, AppComponent.this.retrofit));
        }

        @Override
        public void inject(Object instance) {
          ZenleroKuotaFragment fragment = (ZenleroKuotaFragment) instance;
          // The child fragment's injector comes from ZenleroQueueSubcomponent, not
          // MainSubcomponent. Only that map has entries for SaranZenleroFragment and
          // ZenleroKuotaFragment, so fragments nested under this one can still be resolved.
          fragment.androidInjector = ZenleroQueueSubcomponent.this.dispatchingFragmentInjector();
          SubsidyApi repository = repositoryProvider.get();
          BasePresenter presenter = new ZenleroKuotaPresenter(repository);
          presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
          // Fragments are handed their presenter through injectFragmentPresenter rather than the
          // activity variant.
          Injections.injectFragmentPresenter(fragment, presenter);
          SessionManager sessionManager = AppComponent.this.repository.get();
        }
      }

      /**
       * Each create() call builds a fresh ZenleroKuotaModule and a fresh scope.
       */
      public final class ZenleroKuotaSubcomponentFactory implements AndroidInjector.Factory {
        public ZenleroKuotaSubcomponentFactory(LoginActivityInjectorProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
          ZenleroKuotaFragment fragment = (ZenleroKuotaFragment) instance;
          return new ZenleroKuotaSubcomponent(new ZenleroKuotaModule(), fragment, null);
        }
      }

      /**
       * Injection scope for SaranZenleroFragment, a sibling of the ZenleroKuota scope. It uses the
       * same SubsidyApi type through a separate module and provider.
       */
      public final class SaranZenleroSubcomponent implements AndroidInjector {
        public Provider<SubsidyApi> repositoryProvider;

        public SaranZenleroSubcomponent(SaranZenleroModule module, SaranZenleroFragment seedInstance, LoginActivityInjectorProvider marker) {
          repositoryProvider = DoubleCheck.provider(new SaranZenleroRepositoryFactory(module, AppComponent.this.retrofit));
        }

        @Override
        public void inject(Object instance) {
          SaranZenleroFragment fragment = (SaranZenleroFragment) instance;
          // Like ZenleroKuotaFragment, it receives the zenlero-level map, so it can resolve both
          // zenlero child fragments.
          fragment.androidInjector = ZenleroQueueSubcomponent.this.dispatchingFragmentInjector();
          SubsidyApi repository = repositoryProvider.get();
          BasePresenter presenter = new SaranZenleroPresenter(repository);
          presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
          Injections.injectFragmentPresenter(fragment, presenter);
        }
      }

      public final class SaranZenleroSubcomponentFactory implements AndroidInjector.Factory {
        public SaranZenleroSubcomponentFactory(LoginActivityInjectorProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
          SaranZenleroFragment fragment = (SaranZenleroFragment) instance;
          return new SaranZenleroSubcomponent(new SaranZenleroModule(), fragment, null);
        }
      }
    }

    /**
     * Factory for the zenlero queue scope. Each call yields a new scope with new provider fields
     * for the two child fragments.
     */
    public final class ZenleroQueueSubcomponentFactory implements AndroidInjector.Factory {
      public ZenleroQueueSubcomponentFactory(LoginActivityInjectorProvider marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        ZenleroQueueFragment fragment = (ZenleroQueueFragment) instance;
        // The zenlero queue holds no module; all repositories are built by its child
        // subcomponents.
        return new ZenleroQueueSubcomponent(fragment, null);
      }
    }

    /**
     * Injection scope for QueueFragment. It parallels the zenlero queue scope: two child fragment
     * providers, plus the session for the queue fragment itself.
     */
    public final class PengajuanQueueSubcomponent implements AndroidInjector {
      /**
       * The field named pengajuanHistoryFragmentInjector is the one mapped to
       * PengajuanListFragment below, and PengajuanHistorySubcomponent is the subcomponent that
       * takes a PengajuanListFragment.
       */
      public Provider<Object> pengajuanHistoryFragmentInjector = new PengajuanListFragmentInjectorProvider(this);
      public Provider<Object> pengajuanSayaFragmentInjector = new PengajuanSayaFragmentInjectorProvider(this);

      public PengajuanQueueSubcomponent(QueueFragment seedInstance, LoginActivityInjectorProvider marker) {}

      @Override
      public void inject(Object instance) {
        QueueFragment fragment = (QueueFragment) instance;
        fragment.androidInjector = dispatchingFragmentInjector();
        // The queue fragment gets the shared SessionManager but no presenter from this injector.
        fragment.session = AppComponent.this.repository.get();
      }

      /**
       * Holds the same 20 shared entries as the MainActivity map, plus the two pengajuan child
       * fragments in place of the zenlero ones: 20 + 2 = 22, matching the hint.
       */
      public final DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
        HashMap map = Injections.newHashMapWithExpectedSize(22);
        map.put(LoginActivity.class, AppComponent.this.loginActivityInjector);
        map.put(MainActivity.class, AppComponent.this.mainActivityInjector);
        map.put(ZalsaBexActivity.class, AppComponent.this.zalsaBexActivityInjector);
        map.put(DorvaNiaActivity.class, AppComponent.this.dorvaNiaActivityInjector);
        map.put(PencarianResultActivity.class, AppComponent.this.pencarianResultActivityInjector);
        map.put(DetailPengajuanActivity.class, AppComponent.this.detailPengajuanActivityInjector);
        map.put(ListDataActivity.class, AppComponent.this.listDataActivityInjector);
        map.put(DetailHomeActivity.class, AppComponent.this.detailHomeActivityInjector);
        map.put(BookingActivity.class, AppComponent.this.bookingActivityInjector);
        map.put(ProgramKPRActivity.class, AppComponent.this.programKprActivityInjector);
        map.put(CallaLinActivity.class, AppComponent.this.callaLinActivityInjector);
        map.put(DataDiriActivity.class, AppComponent.this.dataDiriActivityInjector);
        map.put(SwadayaMandiriActivity.class, AppComponent.this.swadayaMandiriActivityInjector);
        map.put(SwadayaMandiriDetailActivity.class, AppComponent.this.swadayaMandiriDetailActivityInjector);
        map.put(ForgetPasswordActivity.class, AppComponent.this.forgetPasswordActivityInjector);
        map.put(HomeFragment.class, MainSubcomponent.this.homeFragmentInjector);
        map.put(BookmarkFragment.class, MainSubcomponent.this.bookmarkFragmentInjector);
        map.put(ProfileFragment.class, MainSubcomponent.this.profileFragmentInjector);
        map.put(QueueFragment.class, MainSubcomponent.this.queueFragmentInjector);
        map.put(ZenleroQueueFragment.class, MainSubcomponent.this.zenleroQueueFragmentInjector);
        // PengajuanListFragment maps to the history provider, and PengajuanSayaFragment maps to
        // the saya provider.
        map.put(PengajuanListFragment.class, pengajuanHistoryFragmentInjector);
        map.put(PengajuanSayaFragment.class, pengajuanSayaFragmentInjector);
        Map classKeyMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        Map stringKeyMap = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(classKeyMap, stringKeyMap);
      }

      /**
       * Injection scope for PengajuanSayaFragment, with a BookingApi presenter.
       */
      public final class PengajuanSayaSubcomponent implements AndroidInjector {
        public Provider<BookingApi> repositoryProvider;

        public PengajuanSayaSubcomponent(PengajuanSayaModule module, PengajuanSayaFragment seedInstance, LoginActivityInjectorProvider marker) {
          repositoryProvider = DoubleCheck.provider(new PengajuanSayaRepositoryFactory(module, AppComponent.this.retrofit));
        }

        @Override
        public void inject(Object instance) {
          PengajuanSayaFragment fragment = (PengajuanSayaFragment) instance;
          // Children of the queue fragment receive the queue-level map, so they can resolve
          // PengajuanListFragment and PengajuanSayaFragment in turn.
          fragment.androidInjector = PengajuanQueueSubcomponent.this.dispatchingFragmentInjector();
          BookingApi repository = repositoryProvider.get();
          BasePresenter presenter = new PengajuanSayaPresenter(repository);
          presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
          Injections.injectFragmentPresenter(fragment, presenter);
        }
      }

      public final class PengajuanSayaSubcomponentFactory implements AndroidInjector.Factory {
        public PengajuanSayaSubcomponentFactory(LoginActivityInjectorProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
          PengajuanSayaFragment fragment = (PengajuanSayaFragment) instance;
          return new PengajuanSayaSubcomponent(new PengajuanSayaModule(), fragment, null);
        }
      }

      /**
       * Injection scope for PengajuanListFragment. It builds PengajuanHistoryPresenter over a
       * BookingApi from PengajuanHistoryModule.
       */
      public final class PengajuanHistorySubcomponent implements AndroidInjector {
        public Provider<BookingApi> repositoryProvider;

        public PengajuanHistorySubcomponent(PengajuanHistoryModule module, PengajuanListFragment seedInstance, LoginActivityInjectorProvider marker) {
          repositoryProvider = DoubleCheck.provider(new PengajuanHistoryRepositoryFactory(module, AppComponent.this.retrofit));
        }

        @Override
        public void inject(Object instance) {
          PengajuanListFragment fragment = (PengajuanListFragment) instance;
          fragment.androidInjector = PengajuanQueueSubcomponent.this.dispatchingFragmentInjector();
          BookingApi repository = repositoryProvider.get();
          BasePresenter presenter = new PengajuanHistoryPresenter(repository);
          presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
          Injections.injectFragmentPresenter(fragment, presenter);
        }
      }

      /**
       * Each create() call builds a fresh PengajuanHistoryModule for the list fragment.
       */
      public final class PengajuanHistorySubcomponentFactory implements AndroidInjector.Factory {
        public PengajuanHistorySubcomponentFactory(LoginActivityInjectorProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
          PengajuanListFragment fragment = (PengajuanListFragment) instance;
          return new PengajuanHistorySubcomponent(new PengajuanHistoryModule(), fragment, null);
        }
      }
    }

    /**
     * Factory for the QueueFragment scope. No module is created because that scope builds no
     * repository itself.
     */
    public final class PengajuanQueueSubcomponentFactory implements AndroidInjector.Factory {
      public PengajuanQueueSubcomponentFactory(LoginActivityInjectorProvider marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        QueueFragment fragment = (QueueFragment) instance;
        return new PengajuanQueueSubcomponent(fragment, null);
      }
    }

    /**
     * Injection scope for ProfileFragment. It has no repository or presenter, only the
     * MainActivity-level dispatcher and the session.
     */
    public final class ProfileFragmentSubcomponent implements AndroidInjector {
      public ProfileFragmentSubcomponent(ProfileFragment seedInstance) {}

      @Override
      public void inject(Object instance) {
        ProfileFragment fragment = (ProfileFragment) instance;
        fragment.androidInjector = MainSubcomponent.this.dispatchingFragmentInjector();
        fragment.session = AppComponent.this.repository.get();
      }
    }

    public final class ProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
      public ProfileFragmentSubcomponentFactory(LoginActivityInjectorProvider marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        ProfileFragment fragment = (ProfileFragment) instance;
        // The marker is dropped here, since ProfileFragmentSubcomponent has no marker parameter.
        return new ProfileFragmentSubcomponent(fragment);
      }
    }

    /**
     * Injection scope for BookmarkFragment. It is the only place in this file that builds a
     * BookmarkApi.
     */
    public final class BookmarkFragmentSubcomponent implements AndroidInjector {
      public Provider<BookmarkApi> repositoryProvider;

      public BookmarkFragmentSubcomponent(BookmarkModule module, BookmarkFragment seedInstance, LoginActivityInjectorProvider marker) {
        repositoryProvider = DoubleCheck.provider(new BookmarkRepositoryFactory(module, AppComponent.this.retrofit));
      }

      @Override
      public void inject(Object instance) {
        BookmarkFragment fragment = (BookmarkFragment) instance;
        // Bookmark, home and profile fragments use MainSubcomponent's map. It does not contain the
        // zenlero or pengajuan child fragments.
        fragment.androidInjector = MainSubcomponent.this.dispatchingFragmentInjector();
        BookmarkApi repository = repositoryProvider.get();
        BasePresenter presenter = new BookmarkPresenter(repository);
        presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
        Injections.injectFragmentPresenter(fragment, presenter);
      }
    }

    public final class BookmarkFragmentSubcomponentFactory implements AndroidInjector.Factory {
      public BookmarkFragmentSubcomponentFactory(LoginActivityInjectorProvider marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        BookmarkFragment fragment = (BookmarkFragment) instance;
        return new BookmarkFragmentSubcomponent(new BookmarkModule(), fragment, null);
      }
    }

    /**
     * Injection scope for HomeFragment: a HouseApi presenter, plus the session assigned to the
     * fragment after the hand-off.
     */
    public final class HomeFragmentSubcomponent implements AndroidInjector {
      public Provider<HouseApi> repositoryProvider;

      public HomeFragmentSubcomponent(HomeModule module, HomeFragment seedInstance, LoginActivityInjectorProvider marker) {
        repositoryProvider = DoubleCheck.provider(new HomeRepositoryFactory(module, AppComponent.this.retrofit));
      }

      @Override
      public void inject(Object instance) {
        HomeFragment fragment = (HomeFragment) instance;
        fragment.androidInjector = MainSubcomponent.this.dispatchingFragmentInjector();
        HouseApi repository = repositoryProvider.get();
        BasePresenter presenter = new HomePresenter(repository);
        presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
        Injections.injectFragmentPresenter(fragment, presenter);
        // The same SessionManager that the activities and other fragments receive.
        fragment.session = AppComponent.this.repository.get();
      }
    }

    public final class HomeFragmentSubcomponentFactory implements AndroidInjector.Factory {
      public HomeFragmentSubcomponentFactory(LoginActivityInjectorProvider marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        HomeFragment fragment = (HomeFragment) instance;
        return new HomeFragmentSubcomponent(new HomeModule(), fragment, null);
      }
    }
  }

  /**
   * Factory for the MainActivity scope. A new MainSubcomponent per call means new fragment
   * providers for each MainActivity injected.
   */
  public final class MainSubcomponentFactory implements AndroidInjector.Factory {
    public MainSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      MainActivity activity = (MainActivity) instance;
      return new MainSubcomponent(activity, null);
    }
  }

  /**
   * Injection scope for LoginActivity. Unlike the other activity scopes, it owns a UserApi
   * provider that its two bottom sheets borrow, and it builds its 17-entry map inline instead of
   * through a helper method.
   */
  public final class LoginSubcomponent implements AndroidInjector {
    /**
     * Created with this scope. The bottom sheet subcomponents are inner classes and reach
     * repositoryProvider through LoginSubcomponent.this.
     */
    public Provider<Object> loginBottomFragmentInjector = new LoginBottomFragmentInjectorProvider(this);
    public Provider<Object> registerBottomFragmentInjector = new RegisterBottomFragmentInjectorProvider(this);
    public Provider<UserApi> repositoryProvider;

    public LoginSubcomponent(LoginModule module, LoginActivity seedInstance, LoginActivityInjectorProvider marker) {
      repositoryProvider = DoubleCheck.provider(new LoginRepositoryFactory(module, AppComponent.this.retrofit));
    }

    @Override
    public void inject(Object instance) {
      LoginActivity activity = (LoginActivity) instance;
      // The hint of 17 is the 15 activity entries plus the two bottom sheets.
      HashMap map = Injections.newHashMapWithExpectedSize(17);
      map.put(LoginActivity.class, AppComponent.this.loginActivityInjector);
      map.put(MainActivity.class, AppComponent.this.mainActivityInjector);
      map.put(ZalsaBexActivity.class, AppComponent.this.zalsaBexActivityInjector);
      map.put(DorvaNiaActivity.class, AppComponent.this.dorvaNiaActivityInjector);
      map.put(PencarianResultActivity.class, AppComponent.this.pencarianResultActivityInjector);
      map.put(DetailPengajuanActivity.class, AppComponent.this.detailPengajuanActivityInjector);
      map.put(ListDataActivity.class, AppComponent.this.listDataActivityInjector);
      map.put(DetailHomeActivity.class, AppComponent.this.detailHomeActivityInjector);
      map.put(BookingActivity.class, AppComponent.this.bookingActivityInjector);
      map.put(ProgramKPRActivity.class, AppComponent.this.programKprActivityInjector);
      map.put(CallaLinActivity.class, AppComponent.this.callaLinActivityInjector);
      map.put(DataDiriActivity.class, AppComponent.this.dataDiriActivityInjector);
      map.put(SwadayaMandiriActivity.class, AppComponent.this.swadayaMandiriActivityInjector);
      map.put(SwadayaMandiriDetailActivity.class, AppComponent.this.swadayaMandiriDetailActivityInjector);
      map.put(ForgetPasswordActivity.class, AppComponent.this.forgetPasswordActivityInjector);
      map.put(LoginBottomFragment.class, loginBottomFragmentInjector);
      map.put(RegisterBottomFragment.class, registerBottomFragmentInjector);
      // With 17 entries the read-only view is returned. The map is rebuilt on each inject call,
      // and its values are the shared provider fields themselves.
      Map classKeyMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
      Map stringKeyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(classKeyMap, stringKeyMap);
      // LoginPresenter takes no repository. The UserApi provider of this subcomponent is
      // used only by the two bottom sheets.
      BasePresenter presenter = new LoginPresenter();
      presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
      Injections.injectActivityPresenter(activity, presenter);
      // On this activity the session field is named mSession. It receives the same SessionManager
      // as every other screen.
      activity.mSession = AppComponent.this.repository.get();
    }

    /**
     * Injection scope for RegisterBottomFragment, with no module or provider of its own.
     */
    public final class RegisterBottomSubcomponent implements AndroidInjector {
      public RegisterBottomSubcomponent(RegisterBottomFragment seedInstance) {}

      @Override
      public void inject(Object instance) {
        RegisterBottomFragment fragment = (RegisterBottomFragment) instance;
        // The sheet borrows the enclosing LoginSubcomponent's memoized provider. The login and
        // register sheets of one LoginActivity therefore get the same UserApi instance. A
        // second LoginActivity gets a new subcomponent and a new repository.
        UserApi repository = LoginSubcomponent.this.repositoryProvider.get();
        SessionManager sessionManager = AppComponent.this.repository.get();
        BasePresenter presenter = new RegisterBottomPresenter(repository, sessionManager);
        presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
        // Bottom sheets get their presenter through injectBottomSheetPresenter. This method
        // assigns no androidInjector to the sheet.
        Injections.injectBottomSheetPresenter(fragment, presenter);
      }
    }

    public final class RegisterBottomSubcomponentFactory implements AndroidInjector.Factory {
      public RegisterBottomSubcomponentFactory(LoginActivityInjectorProvider marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        RegisterBottomFragment fragment = (RegisterBottomFragment) instance;
        return new RegisterBottomSubcomponent(fragment);
      }
    }

    /**
     * Injection scope for LoginBottomFragment. It shares the enclosing login scope's UserApi like
     * the register sheet, and also sets the sheet's session field.
     */
    public final class LoginBottomSubcomponent implements AndroidInjector {
      public LoginBottomSubcomponent(LoginBottomFragment seedInstance) {}

      @Override
      public void inject(Object instance) {
        LoginBottomFragment fragment = (LoginBottomFragment) instance;
        UserApi repository = LoginSubcomponent.this.repositoryProvider.get();
        SessionManager sessionManager = AppComponent.this.repository.get();
        BasePresenter presenter = new LoginBottomPresenter(repository, sessionManager);
        presenter.schedulerProvider = AppComponent.getSchedulerProvider(AppComponent.this);
        Injections.injectBottomSheetPresenter(fragment, presenter);
        // The same SessionManager instance passed to LoginBottomPresenter above.
        fragment.session = AppComponent.this.repository.get();
      }
    }

    public final class LoginBottomSubcomponentFactory implements AndroidInjector.Factory {
      public LoginBottomSubcomponentFactory(LoginActivityInjectorProvider marker) {}

      @Override
      public AndroidInjector create(Object instance) {
        LoginBottomFragment fragment = (LoginBottomFragment) instance;
        return new LoginBottomSubcomponent(fragment);
      }
    }
  }

  /**
   * Factory for the LoginActivity scope. The marker argument is ignored.
   */
  public final class LoginSubcomponentFactory implements AndroidInjector.Factory {
    public LoginSubcomponentFactory(LoginActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      LoginActivity activity = (LoginActivity) instance;
      // A new LoginModule per create(), so each LoginActivity and its bottom sheets share one
      // UserApi.
      return new LoginSubcomponent(new LoginModule(), activity, null);
    }
  }

  /**
   * Holds the application between seedInstance() and build().
   */
  public static final class Builder extends AppComponentBase {
    /**
     * Stays null until seedInstance() is called.
     */
    public CahayaApplication application;

    public Builder() {
    }

    public Builder(LoginActivityInjectorProvider marker) {
    }

    /**
     * Overwrites any earlier value, so only the last seeded application reaches build().
     */
    @Override
    public void seedInstance(CahayaApplication instance) {
      this.application = instance;
    }

    @Override
    public AndroidInjector<CahayaApplication> build() {
      // Each build() creates a separate AppComponent with its own singletons. The constructor's
      // null check sees whatever was seeded, which is null if seedInstance() was never called.
      return new AppComponent(application, null);
    }
  }
}
