package com.selnenia.vpn.internal;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selnenia.vpn.util.IOSupplier;
import com.selnenia.vpn.graph.TrafficChartHelper;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.view.charting.formatter.IAxisValueFormatter;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Shared callback adapter: the wrapped target is cast to whatever type
 * the invoked interface method expects.
 */
public final class CallbackHandler
  implements IOSupplier, OnSuccessListener, EventListener.Factory, SweetAlertDialog.OnSweetClickListener, IAxisValueFormatter
{
  /**
   * Each instance serves only the interface whose method matches its target's type. Calling any
   * other method throws ClassCastException at that method's cast.
   */
  public CallbackHandler(Object target)
  {
    value = target;
  }
  
  @Override
  public EventListener create(Call call)
  {
    // okhttp's listener-as-factory: every call gets the wrapped listener.
    return (EventListener)value;
  }
  
  @Override
  public Object get()
    throws IOException
  {
    return FileHelper.readFile((File)value);
  }
  
  @Override
  public String getFormattedValue(float amount, com.selnenia.vpn.chart.ChartAxis axis)
  {
    // The long cast truncates toward zero, so an axis value of 3.9 is formatted as 3.
    return ((TrafficChartHelper)value).format((long)amount);
  }
  
  @Override
  public void onClick(SweetAlertDialog dialog)
  {
    ((MainClass)value).onPremiumWarningConfirm(dialog);
  }
  
  @Override
  public void onSuccess(Object result)
  {
    // Void has no instances, so only a null result passes this cast. Any other result throws
    // ClassCastException.
    // FirebaseMessaging's follow-up once the step before it succeeded: the token is fetched again.
    Void unused = (Void)result;
    ((FirebaseMessaging)value).getToken();
  }
  
  public final Object value;
}
