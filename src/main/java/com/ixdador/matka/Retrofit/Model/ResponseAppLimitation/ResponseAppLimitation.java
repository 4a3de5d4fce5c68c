package com.ixdador.matka.Retrofit.Model.ResponseAppLimitation;

import com.ixdador.matka.Retrofit.Model.ResultResponse;

/**
 * The server's limits for deposits, withdrawals, transfers and bids, and the contact numbers.
 */
public class ResponseAppLimitation extends ResultResponse<ResultItem> {
}
