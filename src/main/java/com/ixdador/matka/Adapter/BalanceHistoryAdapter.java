/*
 * Turns a list of balance-history entries into rows that show whether each entry is a credit or a
 * debit, its amount, its transaction id, comment and date, and its opening and closing balances.
 * The adapter keeps the caller's list object, so row count and contents follow that list. A
 * missing id, comment or date is shown as "-", and a missing balance is shown as "0".
 */
package com.ixdador.matka.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseBalanceHistory;

import java.util.List;

public class BalanceHistoryAdapter extends RecyclerView.Adapter<BalanceHistoryAdapter.ViewHolder> {

    List<ResponseBalanceHistory.BalanceItem> data;
    Context context;

    public BalanceHistoryAdapter(List<ResponseBalanceHistory.BalanceItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_balance_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseBalanceHistory.BalanceItem item = data.get(position);

        // Determine transaction type and amount
        String transactionType = "Credit";
        // The credit value is the default amount; it is replaced only when the debit check below
        // passes.
        String amount = item.getTxnCrdt();
        String amountColor = "#ffffff"; // white color for all text

        // The row counts as a debit only when the debit string is non-null, not exactly "0" and
        // not empty. For example, debit "0" with credit "500" shows Credit 500, and debit "250"
        // shows Debit 250. The check is a text match, so a debit of "0.00" is not equal to "0" and
        // counts as a debit.
        if (item.getTxnDbdt() != null && !item.getTxnDbdt().equals("0") && !item.getTxnDbdt().isEmpty()) {
            transactionType = "Debit";
            amount = item.getTxnDbdt();
        }

        // Set transaction type
        holder.tv_transaction_type.setText(transactionType);

        // Set amount with color
        holder.tv_amount.setText(amount);
        // Credit and debit rows use the same colour, so the two are told apart only by the type
        // label.
        holder.tv_amount.setTextColor(Color.parseColor(amountColor));

        // Set transaction ID
        holder.tv_transaction_id.setText(item.getTransactionId() != null ? item.getTransactionId() : "-");

        // Set comment
        holder.tv_comment.setText(item.getTxnComment() != null ? item.getTxnComment() : "-");

        // Set date
        String formattedDate = formatDate(item.getTxnDate());
        holder.tv_date.setText(formattedDate);

        // Set opening balance
        holder.tv_opening_balance.setText(item.getTxnOpbal() != null ? item.getTxnOpbal() : "0");

        // Set closing balance
        holder.tv_closing_balance.setText(item.getTxnClbal() != null ? item.getTxnClbal() : "0");
    }

    /**
     * Returns a non-empty date string unchanged and returns "-" for null or empty, so rows with no
     * date still show a placeholder.
     */
    private String formatDate(String dateString) {
        try {
            if (dateString != null && !dateString.isEmpty()) {
                // The date is shown as received
                return dateString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-";
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the seven text views once for each inflated row, so binding only has to set their
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_transaction_type, tv_amount, tv_transaction_id,
                tv_comment, tv_date, tv_opening_balance,
                tv_closing_balance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_transaction_type = itemView.findViewById(R.id.tv_transaction_type);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_transaction_id = itemView.findViewById(R.id.tv_transaction_id);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_opening_balance = itemView.findViewById(R.id.tv_opening_balance);
            tv_closing_balance = itemView.findViewById(R.id.tv_closing_balance);

        }
    }
}
