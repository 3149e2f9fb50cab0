package dordano.autheuak.sinnar.distars;

import app.db.binding.PageDao;
import pagedb.PageEntity;

import com.facebook.vUwww_2;

import loading.AppOpenLoadContinuation;

public abstract class Pledgknob extends AppOpenLoadContinuation {
    public static volatile Pledgknob instance;
    public static final vUwww_2 DEFAULT_CODE = new vUwww_2(26);

    public abstract PageEntity createState();

    public abstract PageDao getHelper();
}
