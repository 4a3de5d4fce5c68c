package com.ixdador.matka.Retrofit.Model.ResponseStarlineGetGames;

import com.ixdador.matka.Retrofit.Model.ResultResponse;

/**
 * The day's star-line games.
 */
public class ResponseStarlineGetGames extends ResultResponse<ResultItem> {
}
