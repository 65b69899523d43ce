package com.zalrilia.routeplanner.presentation.home.fragment.submit_missing_address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalrilia.routeplanner.data.entity.presentation.missing_address.IMissingAddress;
import com.zalrilia.routeplanner.presentation.profile.ProfileKit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.missingaddress.MissingAddressUseCase;
import app.network.api.MissingAddressApi;
import app.providers.RouteApiProvider;
import garvefen.UiState;
import kotlin.jvm.functions.Function1;
import presentation.missingaddress.MissingAddressViewModel;
import presentation.missingaddress.ReportMissingAddressSuspend;

/** Job 27: a missing address goes from the view model through the use case to the server (POST /api/missing-addresses). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MissingAddressJobTest {
    private final ProfileKit kit = new ProfileKit();
    private MissingAddressViewModel viewModel;

    @Before
    public void start() throws Exception {
        kit.start();
        MissingAddressUseCase repository = new MissingAddressUseCase((MissingAddressApi)
                new RouteApiProvider(new app.network.AppModule(), () -> kit.retrofit, 0).get());
        repository.api = kit.prefs;
        viewModel = kit.base(new MissingAddressViewModel(new usecase.MissingAddressUseCase(repository)));
    }

    @BeforeClass
    public static void startServer() throws Exception {
        ProfileKit.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ProfileKit.stopServer();
    }

    @SuppressWarnings("unchecked")
    private void send() throws Exception {
        ProfileKit.run(c -> ((Function1<Object, Object>) (Object) new ReportMissingAddressSuspend(viewModel, null)).invoke(c));
    }

    @Test
    public void reportedAddressIsStoredOnTheServer() throws Exception {
        viewModel.street = "1 Long Lane";
        viewModel.postCode = "EC1A 9ZZ";
        viewModel.validateInput();
        assertTrue(viewModel.isSharing.getValue());
        send();

        IMissingAddress stored = viewModel._missingAddressLive.getValue();
        assertEquals("/api/missing-addresses/1", stored.get_id());
        assertEquals("1 Long Lane", stored.getAddress());
        assertEquals("EC1A 9ZZ", stored.getPostcode());
    }

    @Test
    public void emptyReportIsRefused() throws Exception {
        viewModel.street = "";
        viewModel.validateInput();
        assertFalse(viewModel.isSharing.getValue());
        // Sent anyway, the server refuses it and the screen gets the failure.
        send();
        assertTrue(viewModel.dialogEvents.getValue() instanceof UiState.Failure);
        assertEquals(null, viewModel._missingAddressLive.getValue());
    }
}
