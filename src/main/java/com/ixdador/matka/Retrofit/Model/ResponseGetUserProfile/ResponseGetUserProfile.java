package com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile;

import com.ixdador.matka.Retrofit.Model.ResultResponse;

/**
 * The signed-in user's profile; the sign-in endpoint answers with the same shape.
 */
public class ResponseGetUserProfile extends ResultResponse<ResultItem> {
}
