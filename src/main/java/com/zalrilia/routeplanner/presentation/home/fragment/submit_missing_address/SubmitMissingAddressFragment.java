/*
 * Builds a form screen with address, postcode and URL fields and reports each submission the view
 * model emits. createViewBinding inflates the layout, checks every required child view and throws
 * if one is absent. onViewCreated then reads that binding, attaches a text watcher to each of the
 * three inputs and a click listener to the URL button. It also subscribes to two live values of a
 * MissingAddressViewModel that is fetched lazily from the fragment's view model store. One
 * subscription turns the URL button on and off. The other formats the first non-null submitted
 * value into a success dialog and then resets all three inputs, so createViewBinding must have run
 * before onViewCreated.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.submit_missing_address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.base.ViewBindingActivity;

import app.binding.FragmentSubmitMissingAddressBinding;

import kotlin.jvm.internal.Intrinsics;

import app.auth.newpassword.DispatchingClickListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.missing_address.IMissingAddress;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;
import java.util.Locale;

import app.util.text.SharedUtils;

import presentation.missingaddress.AddressTextWatcher;
import presentation.missingaddress.MissingAddressViewModel;
import presentation.missingaddress.PostcodeTextWatcher;
import presentation.missingaddress.UrlTextWatcher;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import hashutil.StringFormatter;

import views.ViewUtils;

import androidx.viewbinding.ViewBinding;

import app.route.viewmodel.BaseViewModel;

import androidx.viewbinding.ViewBindings;

public final class SubmitMissingAddressFragment
  extends BaseFragment {

    /**
     * Set once in the constructor. The store is only touched on the first getValue call, which
     * returns the same instance on every later call.
     */
    public final Lazy viewModelDelegate;
    public static final int DEFAULT_ARG = 0;

    /**
     * Inflates with attachToRoot false and looks up the required children one by one. id always
     * holds the id of the child being checked, so the first null lookup falls through to the
     * exception with that id still set.
     */
    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_submit_missing_address, container, false);
        int id = R.id.fSmaAddressTie;
        TextInputEditText addressTie = (TextInputEditText)ViewBindings.findChildViewById(view, id);
        if(addressTie != null) {
            id = R.id.fSmaAddressTil;
            TextInputLayout addressTil = (TextInputLayout)ViewBindings.findChildViewById(view, id);
            if(addressTil != null) {
                id = R.id.fSmaPostcodeTie;
                TextInputEditText postcodeTie = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                if(postcodeTie != null) {
                    id = R.id.fSmaPostcodeTil;
                    TextInputLayout postcodeTil = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                    if(postcodeTil != null) {
                        id = R.id.fSmaSubtitleTv;
                        MaterialTextView subtitleTv = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                        if(subtitleTv != null) {
                            id = R.id.fSmaTitleTv;

                            MaterialTextView titleTv = (MaterialTextView)
                                    ViewBindings.findChildViewById(view, id);

                            if(titleTv != null) {

                                id = R.id.fSmaURLBtn;
                                MaterialButton urlBtn = (MaterialButton)ViewBindings.findChildViewById(view, id);

                                if(urlBtn != null) {
                                    id = R.id.fSmaURLTie;

                                    TextInputEditText urlTie = (TextInputEditText)
                                            ViewBindings.findChildViewById(view, id);

                                    if(urlTie != null) {
                                        id = R.id.fSmaURLTil;
                                        TextInputLayout urlTil = (TextInputLayout)ViewBindings.findChildViewById(view, id);

                                        if(urlTil != null) {
                                            // The root is cast to NestedScrollView, so the
                                            // layout's root element must be of that type.
                                            return new FragmentSubmitMissingAddressBinding((NestedScrollView)view, addressTie, addressTil, postcodeTie, postcodeTil, subtitleTv, titleTv, urlBtn, urlTie, urlTil);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, if fSmaPostcodeTie is absent,
        // every earlier check passes, id is still R.id.fSmaPostcodeTie, and the message names that
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SubmitMissingAddressFragment() {
        // Looks the view model up in the store and creates it with the factory when it is missing.
        Lazy viewModelDelegate = LazyKt.lazy(() -> {
            SubmitMissingAddressFragment fragment = SubmitMissingAddressFragment.this;
            ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
            ViewModelStore viewModelStore = fragment.getViewModelStore();
            // The store key is built from the canonical name. Local and anonymous classes have
            // none, so they are rejected here.
            String canonicalName = MissingAddressViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // This is the key format ViewModelProvider uses for its default key, so the store
            // entry matches the one a standard provider would use for this class.
            String key = StringFormatter.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = viewModelStore.get(key);
            // An entry of the right type is reused, and the factory may refresh it through
            // onRequery. A missing entry (isInstance is false for null) or one of another type is
            // replaced by a new instance from the factory.
            if (MissingAddressViewModel.class.isInstance(viewModel)) {
                if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(viewModel);
                }
            } else {
                viewModel = viewModelFactory.create(MissingAddressViewModel.class);
                viewModelStore.put(key, viewModel);
            }
            return (MissingAddressViewModel) viewModel;
        });
        this.viewModelDelegate = viewModelDelegate;
    }

    /**
     * The first call runs the lambda built in the constructor, so the fragment's view model
     * factory and store must be available by then.
     */
    public final MissingAddressViewModel getViewModel() {
        return (MissingAddressViewModel)viewModelDelegate.getValue();
    }

    /**
     * Calls super first, then requires a non-null binding. It wires the watchers and the button,
     * then registers the two observers against this fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setActionBarTitle(R.string.toolbar_title_submit_missing_address);
        ViewBinding viewBinding = this.viewBinding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentSubmitMissingAddressBinding binding = (FragmentSubmitMissingAddressBinding)viewBinding;
        TextInputEditText fSmaAddressTie = binding.addressTie;
        Intrinsics.checkNotNullExpressionValue(fSmaAddressTie, "fSmaAddressTie");
        fSmaAddressTie.addTextChangedListener(new AddressTextWatcher(this));
        TextInputEditText fSmaPostcodeTie = binding.postcodeTie;
        Intrinsics.checkNotNullExpressionValue(fSmaPostcodeTie, "fSmaPostcodeTie");
        fSmaPostcodeTie.addTextChangedListener(new PostcodeTextWatcher(this));
        TextInputEditText fSmaURLTie = binding.urlTie;
        Intrinsics.checkNotNullExpressionValue(fSmaURLTie, "fSmaURLTie");
        fSmaURLTie.addTextChangedListener(new UrlTextWatcher(this));
        // The integer argument is passed through unchanged to DispatchingClickListener along with
        // this fragment.
        binding.urlButton.setOnClickListener(new DispatchingClickListener(this, 12));
        MissingAddressViewModel viewModel = getViewModel();

        // The button's enabled state follows each value emitted by isSharingLive.
        SharedUtils.observeInFragment(this, viewModel.isSharingLive, o -> {
            boolean enabled = (Boolean)o;
            // The binding is read again on every emission instead of being captured, so the
            // callback uses whatever binding the fragment holds at that moment.
            ViewBinding currentViewBinding = this.viewBinding;
            Intrinsics.checkNotNull(currentViewBinding);
            FragmentSubmitMissingAddressBinding currentBinding = (FragmentSubmitMissingAddressBinding)currentViewBinding;
            currentBinding.urlButton.setEnabled(enabled);
            return Unit.INSTANCE;
        });

        // Chooses a value in the order address, postcode, URL, pairing the first non-null one with
        // its own format resource. For example, address null, postcode "AB1 2CD" and URL "x"
        // yields the postcode with missing_address_toast_post_code.
        SharedUtils.observeInFragment(this, viewModel._missingAddressLive, o -> {
            Pair pair = null;
            IMissingAddress address = (IMissingAddress)o;

            if(address != null) {
                String address1 = ((IMissingAddress)o).getAddress();
                if(address1 != null) {
                    Pair addressEntry = new Pair(address1, R.string.missing_address_toast_address);
                    pair = addressEntry;
                }
            }

            Pair addressPair;
            // addressPair carries whichever pair was chosen through each fallback, so the
            // formatting below reads one variable.
            if((addressPair = pair) == null) {
                pair = null;
                if(o != null) {
                    String postcode = ((IMissingAddress)o).getPostcode();
                    if(postcode != null) {
                        Pair postcodeEntry = new Pair(postcode, R.string.missing_address_toast_post_code);
                        pair = postcodeEntry;
                    }
                }

                Pair postcodePair = (addressPair = pair);
                if(postcodePair == null) {
                    pair = null;
                    if(o != null) {
                        String url = ((IMissingAddress)o).getUrl();
                        if(url != null) {
                            Pair urlEntry = new Pair(url, R.string.missing_address_toast_url);
                            pair = urlEntry;
                        }
                    }

                    Pair urlPair = (addressPair = pair);
                    // A null emission, or one with all three values null, returns here with no
                    // dialog and without resetting the fields.
                    if(urlPair == null) {
                        return Unit.INSTANCE;
                    }
                }
            }

            String value = (String)addressPair.getFirst();
            int resID = ((Number)addressPair.getSecond()).intValue();
            // Locale.ROOT makes the formatting independent of the device locale. The chosen value
            // is the format's only argument, passed as a one-element array.
            Locale locale = Locale.ROOT;
            String format = this.getString(resID);
            Intrinsics.checkNotNullExpressionValue(format, "getString(resID)");
            String message = String.format(locale, format, Arrays.copyOf(new Object[]{value}, 1));
            Intrinsics.checkNotNullExpressionValue(message, "format(locale, format, *args)");
            // The dialog is shown only when a host activity is set. The fields are reset whether
            // or not it is shown.
            ViewBindingActivity host = this.host;
            if(host != null) {
                host.showSuccessDialog(message, null, null);
            }

            ViewBinding currentViewBinding = this.viewBinding;
            Intrinsics.checkNotNull(currentViewBinding);
            FragmentSubmitMissingAddressBinding currentBinding = (FragmentSubmitMissingAddressBinding)currentViewBinding;
            TextInputEditText addressField = currentBinding.addressTie;
            Intrinsics.checkNotNullExpressionValue(addressField, "fSmaAddressTie");
            // All three inputs are reset after every reported submission, not only the one whose
            // value was shown.
            ViewUtils.reset(addressField);
            TextInputEditText postcodeField = currentBinding.postcodeTie;
            Intrinsics.checkNotNullExpressionValue(postcodeField, "fSmaPostcodeTie");
            ViewUtils.reset(postcodeField);
            TextInputEditText urlField = currentBinding.urlTie;
            Intrinsics.checkNotNullExpressionValue(urlField, "fSmaURLTie");
            ViewUtils.reset(urlField);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean shouldShowToolbar() {
        // Always false for this screen.
        return false;
    }

    @Override
    public BaseViewModel getFragmentViewModel() {
        // Returns the same lazily created instance as getViewModel, so the base class and this
        // screen share one view model.
        return getViewModel();
    }
}
