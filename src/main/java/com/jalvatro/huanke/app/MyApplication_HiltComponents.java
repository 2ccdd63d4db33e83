/*
 * Declares the component tree used to inject this app, from an application-wide singleton root
 * down to per-activity, per-fragment, per-view and per-service children. A child can only be built
 * through its parent. The root installs the retained-activity and service builders, the retained
 * component installs the activity builder, the activity component installs the fragment and view
 * builders, and the fragment component installs the view-with-fragment builder. Bindings flow
 * downward, so the network providers on the root and the page model modules on the retained
 * component are visible to every activity and fragment beneath them. The small builder modules at
 * the end tie each child's Builder to the generic builder type that Hilt's component managers ask
 * for.
 */
package com.jalvatro.huanke.app;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.jalvatro.huanke.api.ApiProviders;
import com.jalvatro.huanke.api.HttpProviders;
import com.jalvatro.huanke.dialog.model.ClassRoomDataModel_HiltModule;
import com.jalvatro.huanke.dialog.model.JoinSchoolModel_HiltModule;
import com.jalvatro.huanke.dialog.model.MajorModel_HiltModule;
import com.jalvatro.huanke.page.account.AccountModel_HiltModule;
import com.jalvatro.huanke.page.account.InfoNameActivity_GeneratedInjector;
import com.jalvatro.huanke.page.account.LoginActivity_GeneratedInjector;
import com.jalvatro.huanke.page.account.RegsiterSmsCodeActivity_GeneratedInjector;
import com.jalvatro.huanke.page.account.SelectMajorActivity_GeneratedInjector;
import com.jalvatro.huanke.page.account.SelectRoleActivity_GeneratedInjector;
import com.jalvatro.huanke.page.account.SmsCodeActivity_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.ClassRoomFragment_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.ClassRoomModel_HiltModule;
import com.jalvatro.huanke.page.classroom.ClassRoomStudentFragment_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.RankingActivity_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.RankingModel_HiltModule;
import com.jalvatro.huanke.page.classroom.classes.ClassesInfoActivity_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.classes.ClassesListActivity_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.classes.ClassesModel_HiltModule;
import com.jalvatro.huanke.page.classroom.classes.ClassesStudentRankingFragment_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.classes.ClassesStudentReturnFragment_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.classes.ClassesStudentsFragment_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.schoolwork.MySchoolWorkActivity_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.schoolwork.MySchoolWorkFragment_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.schoolwork.MyStudentReturnFragment_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.schoolwork.SchoolWorkDetailActivity_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.schoolwork.SchoolWorkModel_HiltModule;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnModel_HiltModule;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnActivity_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.StudentReturnsActivity_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.student.StudentListActivity_GeneratedInjector;
import com.jalvatro.huanke.page.classroom.student.StudentModel_HiltModule;
import com.jalvatro.huanke.page.classroom.student.StudentSchoolWorkActivity_GeneratedInjector;
import com.jalvatro.huanke.page.content.ContentFragment_GeneratedInjector;
import com.jalvatro.huanke.page.content.ContentListActivity_GeneratedInjector;
import com.jalvatro.huanke.page.content.ContentModel_HiltModule;
import com.jalvatro.huanke.page.feedback.FeedbackActivity_GeneratedInjector;
import com.jalvatro.huanke.page.feedback.FeedbackModel_HiltModule;
import com.jalvatro.huanke.page.index.IndexActivity_GeneratedInjector;
import com.jalvatro.huanke.page.index.IndexFragment_GeneratedInjector;
import com.jalvatro.huanke.page.index.IndexModel_HiltModule;
import com.jalvatro.huanke.page.midi.HomeworkMidiListActivity_GeneratedInjector;
import com.jalvatro.huanke.page.midi.MidiAlbumActivity_GeneratedInjector;
import com.jalvatro.huanke.page.midi.MidiAuditionActivity_GeneratedInjector;
import com.jalvatro.huanke.page.midi.MidiIndexActivity_GeneratedInjector;
import com.jalvatro.huanke.page.midi.MidiModel_HiltModule;
import com.jalvatro.huanke.page.midi.MidiRecordeActivity_GeneratedInjector;
import com.jalvatro.huanke.page.midi.MidiSelectActivity_GeneratedInjector;
import com.jalvatro.huanke.page.midi.SchoolMidiAllActivity_GeneratedInjector;
import com.jalvatro.huanke.page.midi.SchoolMidiListActivity_GeneratedInjector;
import com.jalvatro.huanke.page.mine.MineFragment_GeneratedInjector;
import com.jalvatro.huanke.page.mine.MineModel_HiltModule;
import com.jalvatro.huanke.page.mine.SettingActivity_GeneratedInjector;
import com.jalvatro.huanke.page.qxk.QxkIndexActivity_GeneratedInjector;
import com.jalvatro.huanke.page.qxk.QxkModel_HiltModule;
import com.jalvatro.huanke.page.qxk.QxkSendActivity_GeneratedInjector;
import com.jalvatro.huanke.page.search.SearchIndexActivity_GeneratedInjector;
import com.jalvatro.huanke.page.search.SearchModel_HiltModule;
import com.jalvatro.huanke.page.search.SearchResultActivity_GeneratedInjector;
import com.jalvatro.huanke.page.welcome.SplashActivity_GeneratedInjector;
import com.jalvatro.huanke.page.welcome.WelcomeModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested component and module types; nothing here holds state.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; callers use the nested types directly.
   */
  private MyApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApiProviders.class,
          ApplicationContextModule.class,
          HttpProviders.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MyApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * Per-activity child of ActivityRetainedC. It implements one injector interface per injectable
   * activity, so each listed activity gets an inject method here; an activity whose injector is
   * not listed cannot be injected through this component. The ViewModel factory modules and entry
   * point let an activity obtain a factory for its ViewModels. FragmentCBuilderModule and
   * ViewCBuilderModule make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements InfoNameActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector, RegsiterSmsCodeActivity_GeneratedInjector,
      SelectMajorActivity_GeneratedInjector, SelectRoleActivity_GeneratedInjector,
      SmsCodeActivity_GeneratedInjector, RankingActivity_GeneratedInjector,
      ClassesInfoActivity_GeneratedInjector, ClassesListActivity_GeneratedInjector,
      MakeSchoolWorkActivity_GeneratedInjector, MySchoolWorkActivity_GeneratedInjector,
      SchoolWorkDetailActivity_GeneratedInjector, ReturnDetailActivity_GeneratedInjector,
      SchoolWorkReturnActivity_GeneratedInjector, StudentReturnsActivity_GeneratedInjector,
      StudentListActivity_GeneratedInjector, StudentSchoolWorkActivity_GeneratedInjector,
      ContentListActivity_GeneratedInjector, FeedbackActivity_GeneratedInjector,
      IndexActivity_GeneratedInjector, HomeworkMidiListActivity_GeneratedInjector,
      MidiAlbumActivity_GeneratedInjector, MidiAuditionActivity_GeneratedInjector,
      MidiIndexActivity_GeneratedInjector, MidiRecordeActivity_GeneratedInjector,
      MidiSelectActivity_GeneratedInjector, SchoolMidiAllActivity_GeneratedInjector,
      SchoolMidiListActivity_GeneratedInjector, SettingActivity_GeneratedInjector,
      QxkIndexActivity_GeneratedInjector, QxkSendActivity_GeneratedInjector,
      SearchIndexActivity_GeneratedInjector, SearchResultActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Concrete builder that Dagger implements for ActivityC; ActivityCBuilderModule exposes it as
    // the generic ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of the root that survives activity configuration changes. The page model modules are
   * installed here, so their bindings are shared by the ActivityC and FragmentC instances created
   * below it. ActivityCBuilderModule is what makes ActivityC a child of this component, and the
   * builder entry point lets ActivityComponentManager reach that builder.
   */
  @Subcomponent(
      modules = {
          AccountModel_HiltModule.class,
          ClassRoomDataModel_HiltModule.class,
          ClassRoomModel_HiltModule.class,
          ClassesModel_HiltModule.class,
          ContentModel_HiltModule.class,
          FeedbackModel_HiltModule.class,
          IndexModel_HiltModule.class,
          JoinSchoolModel_HiltModule.class,
          MajorModel_HiltModule.class,
          MidiModel_HiltModule.class,
          MineModel_HiltModule.class,
          ActivityCBuilderModule.class,
          QxkModel_HiltModule.class,
          RankingModel_HiltModule.class,
          ReturnModel_HiltModule.class,
          SchoolWorkModel_HiltModule.class,
          SearchModel_HiltModule.class,
          StudentModel_HiltModule.class,
          WelcomeModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which the root
    // installs.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-fragment child of ActivityC, so fragments see activity, retained and application bindings.
   * Each listed fragment injector adds an inject method for that fragment. The ViewModel factory
   * modules and entry point mirror those on ActivityC, and ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements ClassRoomFragment_GeneratedInjector,
      ClassRoomStudentFragment_GeneratedInjector, ClassesStudentRankingFragment_GeneratedInjector,
      ClassesStudentReturnFragment_GeneratedInjector, ClassesStudentsFragment_GeneratedInjector,
      MySchoolWorkFragment_GeneratedInjector, MyStudentReturnFragment_GeneratedInjector,
      ContentFragment_GeneratedInjector, IndexFragment_GeneratedInjector,
      MineFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Reached as FragmentComponentBuilder, which FragmentCBuilderModule binds inside ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views; it adds no modules or injectors, so it only exposes bindings
   * inherited from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views tied to a fragment. Like ViewC it adds no bindings of its own,
   * but it also sees fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of the root for services; with no modules or injectors it can only hand out
   * application-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Installed on FragmentC, so this binding exists only within fragment graphs.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC; views hosted directly by an activity are built through this builder.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on the root component, so a service gets a child of the application graph rather
   * than of any activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on ActivityC, making each FragmentC a child of the activity graph whose builder
   * created it.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC rather than on the root, which is why ActivityC can see the
   * page model bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on the root. It is the first link in the chain from root to retained, activity,
   * fragment and view components.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * The retained builder is fetched through the lifecycle builder entry point that ApplicationC
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }
}
