package com.ixdador.matka.Retrofit.Model.ResponseStarLineGameRate;

import com.ixdador.matka.Retrofit.Model.ResultResponse;

/**
 * The star-line payout rates.
 */
public class ResponseStarLineGameRate extends ResultResponse<ResultItem> {
}
