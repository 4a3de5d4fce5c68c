package com.ixdador.matka.Retrofit.app;

/**
 * A row's or a load's callback. The first value is whatever the caller hands on: a game id, a bid's
 * points, or the wallet balance.
 */
public interface OnRecyclerItemClick {
    /**
     * Despite the parameter name, gameId's meaning depends on the caller. position can be -1 when
     * a row is being removed.
     */
    void onItemClick(String gameId, int position);
}
