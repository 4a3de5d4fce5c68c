package com.ixdador.matka.Retrofit.Model.ResponseBanner;

import com.ixdador.matka.Retrofit.Model.ResultResponse;

/**
 * The home slider's banners.
 */
public class ResponseBanner extends ResultResponse<ResultItem> {
}
