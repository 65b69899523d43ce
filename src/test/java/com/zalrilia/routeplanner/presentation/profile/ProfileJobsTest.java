package com.zalrilia.routeplanner.presentation.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableStringBuilder;

import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.resource.Resource;
import app.profile.personaldata.PersonalDataViewModel;
import app.profile.personaldata.SaveChangesContinuation;
import garvefen.UiState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import profile.password.ChangePasswordViewModel;
import profile.password.PasswordChangeAction;
import user.UpdateUserViewModel;

/** Job 26: personal data and password changes go from the view models through the use cases to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileJobsTest {
    private final ProfileKit kit = new ProfileKit();

    @Before
    public void start() throws Exception {
        kit.start();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        ProfileKit.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ProfileKit.stopServer();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savedNameAndEmailReachTheServer() throws Exception {
        PersonalDataViewModel viewModel = kit.base(new PersonalDataViewModel(new UpdateUserViewModel(kit.users)));
        viewModel.setName("Pat Jones");
        viewModel.setEmail("pat.jones@example.com");
        ProfileKit.run(c -> ((Function1<Object, Object>) (Object) new SaveChangesContinuation(viewModel, null)).invoke(c));

        assertEquals(DialogEventType.ProfileUpdated, ((UiState.ShowDialog) viewModel.dialogEvents.getValue()).event);
        IUser onServer = ProfileKit.data(c -> kit.users.getCurrentUser(c));
        assertEquals("Pat Jones", onServer.getName());
        assertEquals("pat.jones@example.com", onServer.getEmail());
        assertEquals("Pat Jones", kit.prefs.getUser().getName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void passwordChangesOnlyWithTheRightOldOne() throws Exception {
        ChangePasswordViewModel viewModel = kit.base(new ChangePasswordViewModel(new user.ChangePasswordViewModel(kit.users)));
        Function2<Object, Object, Object> save = (Function2<Object, Object, Object>) (Object) new PasswordChangeAction(viewModel, null);
        viewModel.newPasswordState.value = new SpannableStringBuilder("secret2");

        viewModel.confirmPasswordState.value = new SpannableStringBuilder("wrong1");
        ProfileKit.run(c -> save.invoke(null, c));
        assertEquals(DialogEventType.PasswordChangingFailed, ((UiState.ShowDialog) viewModel.dialogEvents.getValue()).event);

        viewModel.confirmPasswordState.value = new SpannableStringBuilder(ProfileKit.PASSWORD);
        ProfileKit.run(c -> save.invoke(null, c));
        assertEquals(DialogEventType.PasswordChanged, ((UiState.ShowDialog) viewModel.dialogEvents.getValue()).event);
        Resource<IAuthCredentials> signIn = (Resource<IAuthCredentials>) ProfileKit.run(c -> kit.auth.signIn(kit.phone, "secret2", "yes", c));
        assertTrue(signIn instanceof Resource.Success);
    }
}
