/*
 * Decides at launch whether to skip sign-in, and otherwise runs a mobile-and-password sign-in.
 * onCreate checks PreferencesManager for a user id and, if one is there, hands off to MainActivity
 * without inflating any layout. Otherwise signIn posts the credentials through API_Config and
 * shows a LottieProgressDialog while the call runs. On success it copies the first profile item
 * into preferences, and openHome replaces this screen.
 */
package com.ixdador.matka.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile.ResultItem;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.databinding.ActivityNewLoginBinding;
import com.ixdador.matka.utils.LottieProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. A stored user id counts as signed in and goes straight home; otherwise the user signs in
 * with mobile and password, and what the home screen reads from preferences is stored first.
 */
public class NewLoginActivity extends AppCompatActivity {

    private ActivityNewLoginBinding binding;
    private PreferencesManager preferencesManager;
    private LottieProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesManager = new PreferencesManager(this);
        // The early return skips inflation, so binding and progressDialog stay null on this path
        // and the rest of onCreate must not run.
        if (!TextUtils.isEmpty(preferencesManager.getUser_ID())) {
            openHome();
            return;
        }

        binding = ActivityNewLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Clearing the translucent flag and asking to draw system bar backgrounds lets
        // setStatusBarColor take effect.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));

        progressDialog = new LottieProgressDialog(this);
        binding.nextButton.setOnClickListener(v -> signIn());
    }

    /** On refusal the server's message is shown and the user stays here. */
    private void signIn() {
        // Both fields are trimmed, but empty values are not checked here and are posted as they
        // are.
        String mobile = binding.mobile.getText().toString().trim();
        String password = binding.password.getText().toString().trim();
        progressDialog.show();
        API_Config.getApiClient_ByPost().login(mobile, password).enqueue(new Callback<ResponseGetUserProfile>() {
            @Override
            public void onResponse(Call<ResponseGetUserProfile> call, Response<ResponseGetUserProfile> response) {
                progressDialog.dismiss();
                ResponseGetUserProfile body = response.body();
                // A null body means an HTTP error or a reply that could not be parsed, so
                // Retrofit's status message is shown instead of a server message.
                if (body == null) {
                    Toast.makeText(NewLoginActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                } else if (!body.isStatus() || body.getResult() == null || body.getResult().isEmpty()) {
                    Toast.makeText(NewLoginActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // Only the first result item is used, and the user id is written after name,
                    // mobile, email and status.
                    ResultItem user = body.getResult().get(0);
                    preferencesManager.setUser_Name(user.getName());
                    preferencesManager.setMobile(user.getMobile());
                    preferencesManager.setEmail(user.getEmail());
                    preferencesManager.setstatus(user.getStatus());
                    preferencesManager.setUser_ID(user.getId());
                    openHome();
                }
            }

            @Override
            public void onFailure(Call<ResponseGetUserProfile> call, Throwable t) {
                // The dialog is dismissed on both paths, so a failed call does not leave it
                // showing.
                progressDialog.dismiss();
                Toast.makeText(NewLoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openHome() {
        // finish removes this screen from the back stack, so Back from home does not return to
        // sign-in.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
