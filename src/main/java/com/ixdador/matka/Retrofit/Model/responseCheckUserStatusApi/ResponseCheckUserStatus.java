package com.ixdador.matka.Retrofit.Model.responseCheckUserStatusApi;

import com.ixdador.matka.Retrofit.Model.ResultResponse;

/**
 * Whether the stored user's account still exists.
 */
public class ResponseCheckUserStatus extends ResultResponse<ResultItem> {
}
