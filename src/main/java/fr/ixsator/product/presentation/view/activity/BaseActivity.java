/*
 * Base screen for the app's activities. onCreate builds a per-activity component from the
 * application, injects the shared helpers, cancels pending cancellable requests and asks the Play
 * in-app update API whether to start an immediate update. The presenter is registered only while
 * the screen is resumed. Permission results are routed through PermissionType to an overridable
 * hook. The BaseView callbacks are answered with custom toasts or an obsolete-version dialog. Back
 * presses go to the BaseFragment in the container named by getLayoutResId when one is present.
 */
package fr.ixsator.product.presentation.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.R;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.V5Application;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorActivityComponent;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.listener.RedirectToStoreClickListener;
import fr.ixsator.product.presentation.logging.LoggerFragmentLifecycleCallbacks;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.view.BaseView;
import fr.ixsator.product.presentation.view.custom.extension.ToolsExtensionKt;
import fr.ixsator.product.presentation.view.fragment.BaseFragment;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

  /**
   * Built from BaseActivity.class rather than getClass(), so the tag reads the same for every
   * subclass.
   */
  public static final String TAG = "MaaS" + BaseActivity.class.getSimpleName();

  /**
   * Request code handed to startUpdateFlowForResult and matched in onActivityResult. Results with
   * any other code go only to super.
   */
  private static final int APP_UPDATE_REQUEST_CODE = 166;

  @Inject
  AnswerFactory answerFactory;

  @Inject
  EventBus eventBus;

  @Inject
  ClickListenerFactory clickListenerFactory;

  @Inject
  AccessibilityController accessibilityController;

  @Inject
  DrawablePainter drawablePainter;

  @Inject
  UnitProvider unitProvider;

  @Inject
  Navigator navigator;

  @Inject
  PermissionsController permissionsController;

  @Inject
  PermissionTypeToListConverter permissionListConverter;

  @Inject
  CancellableRequestController cancellableRequestController;

  @Inject
  DrawableProvider drawableProvider;

  @Inject
  DeviceIndependentConverter deviceIndependentConverter;

  @Inject
  ColorProvider colorProvider;

  @Inject
  BasePresenter basePresenter;

  /**
   * Set in onCreate before super.onCreate runs, so it is already available when setUpComponent and
   * the rest of creation run.
   */
  public FlavorActivityComponent flavorComponent;

  /**
   * Obsolete-version dialog, built on the first showLoading call and reused afterwards.
   */
  public Dialog dialog;

  /**
   * Replaced by a new manager on each checkAppUpdate. startUpdateFlow reads this field when the
   * info arrives, so it uses the latest manager.
   */
  public AppUpdateManager appUpdateManager;

  /**
   * Empty hook that runs after base injection and request cancellation, and before the update
   * check.
   */
  public void setUpComponent() {
  }

  /**
   * onBackPressed passes this value to findFragmentById, so it must identify a container holding a
   * BaseFragment. Any other fragment type there makes that cast throw ClassCastException.
   */
  public abstract int getLayoutResId();

  public FlavorActivityComponent getFlavorComponent() {
    return flavorComponent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registered before super.onCreate so fragments restored during super.onCreate are already
    // logged. The true flag also covers nested child fragments.
    getSupportFragmentManager().registerFragmentLifecycleCallbacks(new LoggerFragmentLifecycleCallbacks(), true);
    // Created before super.onCreate so getFlavorComponent already returns it while super.onCreate
    // runs.
    flavorComponent = ((V5Application) getApplication())
        .createFlavorActivityComponent(this);

    super.onCreate(savedInstanceState);
    // Injection must come before the next line: cancellableRequestController and every other
    // @Inject field stay null until this call.
    flavorComponent.injectBaseActivity(this);
    // Drops pending cancellable requests each time a screen is created, including when a
    // configuration change recreates it.
    cancellableRequestController.cancelAll();
    setUpComponent();

    // Runs on every creation, so a recreated screen asks for update info again.
    checkAppUpdate();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with unregister in onPause, so the presenter is registered only while this screen is
    // between onResume and onPause. Its view is set here: a subclass that injects its own members
    // after onCreate gets a new basePresenter from that injection.
    basePresenter.setView(this);
    basePresenter.register();
    refreshTools();
  }

  @Override
  public void onStart() {
    super.onStart();
    initTools();
  }

  @Override
  public void onPause() {
    // Unregistered before super.onPause, mirroring onResume where register runs after
    // super.onResume.
    basePresenter.unregister();
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Codes that map to NONE are not a known PermissionType and get the default handling. Every
    // other code is reported to onPermissionResult together with isAllGranted's verdict over the
    // grant results.
    PermissionType permissionType = PermissionType.fromRequestCode(requestCode);
    if (permissionType == PermissionType.NONE) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } else {
      onPermissionResult(permissionType, permissionsController.isAllGranted(grantResults));
    }
  }

  /**
   * Empty hook for subclasses. It receives the PermissionType decoded from the request code and
   * whether all results were granted.
   */
  public void onPermissionResult(PermissionType permissionType, boolean isGranted) {
  }

  /**
   * isSuccess picks both the icon and the background color. SRC_ATOP paints that color over the
   * background while keeping its alpha, so the shape is kept. For example, showCustomToast(msg,
   * false) shows the failure icon on the failure color.
   */
  public void showCustomToast(String message, boolean isSuccess) {
    LayoutInflater inflater = getLayoutInflater();
    // With a non-null root, LayoutInflater.inflate attaches the new view to it and returns the
    // root. When the current layout has no customToastContainer, the root is null and the
    // unattached toast layout is returned. Either way, the lookups below search inside the
    // returned view.
    View layout = inflater
        .inflate(R.layout.custom_toast, findViewById(R.id.customToastContainer));

    ViewGroup view = layout.findViewById(R.id.customToastContainer);

    ImageView imageView = layout.findViewById(R.id.icon);
    int colorId;
    if (isSuccess) {
      imageView.setImageResource(R.drawable.ic_custom_toast_success);
      colorId = R.color.custom_toast_success_background;
    } else {
      imageView.setImageResource(R.drawable.ic_custom_toast_failure);
      colorId = R.color.custom_toast_failure_background;
    }

    drawablePainter
        .tintDrawable(view.getBackground(), colorId, PorterDuff.Mode.SRC_ATOP);

    TextView text = layout.findViewById(R.id.text);
    text.setText(message);

    Toast toast = new Toast(getApplicationContext());
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.setView(layout);
    toast.show();
  }

  /**
   * Same toast build as showCustomToast but with the text_toast layout. Highlighting tints the
   * text view with text_toast_highlight. Otherwise all four relative compound drawables are
   * cleared.
   */
  public void showTextToast(String message, boolean isHighlighted) {
    LayoutInflater inflater = getLayoutInflater();
    View layout = inflater.inflate(R.layout.text_toast, findViewById(R.id.textToastContainer));
    TextView text = layout.findViewById(R.id.text);
    text.setText(message);

    if (isHighlighted) {
      int colorGreen = R.color.text_toast_highlight;
      drawablePainter.tintTextView(text, colorGreen);
    } else {
      text.setCompoundDrawablesRelative(null, null, null, null);
    }

    Toast toast = new Toast(getApplicationContext());
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.setView(layout);
    toast.show();
  }

  @Override
  public void showRetry() {
    // The retry state shows nothing on this base screen.
    ToolsExtensionKt.doNothing();
  }

  @Override
  public void hideLoading() {
    // hideLoading, showContent and showEmptyView each show a success toast, with the favorite
    // deleted, modified and added strings. showStatusError and dismissDialog show failure toasts,
    // with the add and remove error strings.
    showCustomToast(getString(R.string.favorite_deleted_toast), true);
  }

  @Override
  public void showLoading() {
    // Builds a listener from store_web_base_url and the fixed identifier that redirects to the
    // store through navigator. The listener is attached to the obsolete-version alert.
    String str = getString(R.string.store_web_base_url);
    RedirectToStoreClickListener redirectListener = clickListenerFactory
        .createRedirectToStoreClickListener(this, navigator, str,
            "fr.ixsator.android.st2n");
    // The dialog is built only once. Later calls show it again only when it is not already
    // showing, so repeated calls never stack dialogs.
    if (dialog == null) {
      dialog = DialogBox
          .createDialogBox(this, new DialogBoxType.ObsoleteVersionDetectedAlertDialog(redirectListener, null));
      dialog.show();
    } else if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  @Override
  public void showContent() {
    showCustomToast(getString(R.string.favorite_modified_toast), true);
  }

  @Override
  public void showEmptyView() {
    showCustomToast(getString(R.string.favorite_added_toast), true);
  }

  @Override
  public void showStatusError(StatusCodeType statusCodeType) {
    // The StatusCodeType argument is not read, so every status gets the same message.
    showCustomToast(getString(R.string.favorite_add_error_toast), false);
  }

  @Override
  public void dismissDialog() {
    showCustomToast(getString(R.string.favorite_remove_error_toast), false);
  }

  /**
   * Final and a no-op, so subclasses cannot hook the resume step through it.
   */
  public final void refreshTools() {
    ToolsExtensionKt.doNothing();
  }

  /**
   * Overridable hook called from onStart; the base version does nothing.
   */
  public void initTools() {
    ToolsExtensionKt.doNothing();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The update flow was not completed: ask again
    if (requestCode == APP_UPDATE_REQUEST_CODE && resultCode != RESULT_OK) {
      checkAppUpdate();
    }
  }

  @Override
  public void onBackPressed() {
    // While a fragment sits in that container, back only calls its updateContent and the activity
    // stays. The default back behaviour runs only when no fragment is found.
    BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager()
        .findFragmentById(getLayoutResId());
    if (currentFragment != null) {
      currentFragment.updateContent();
    } else {
      super.onBackPressed();
    }
  }

  public final void checkAppUpdate() {
    // A new manager is created and stored on every call, including the retries from
    // onActivityResult.
    appUpdateManager = AppUpdateManagerFactory.create(this);

    // Play Core delivers the successful info to startUpdateFlow on the main thread.
    appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::startUpdateFlow);
  }

  // Starts an immediate in-app update when one is available or already in progress
  private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
    // An update already in progress is resumed whatever update types are allowed. UPDATE_AVAILABLE
    // starts a flow only when IMMEDIATE is allowed. Any other availability, or UPDATE_AVAILABLE
    // with only flexible updates allowed, does nothing.
    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        || (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))) {
      try {
        // The outcome returns to onActivityResult under APP_UPDATE_REQUEST_CODE. If the intent
        // cannot be sent, the stack trace is printed and no flow starts.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, APP_UPDATE_REQUEST_CODE);
      } catch (IntentSender.SendIntentException e) {
        e.printStackTrace();
      }
    }
  }
}
