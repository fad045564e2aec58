/*
 * Carries a code, an id, an info string and a nested DataBean holding the details, all as plain
 * public fields. Every value is a String, including prices, ages and coefficients, so any
 * arithmetic needs the caller to parse the text first. A missing or unparsable value surfaces only
 * at that point. Both the outer class and DataBean implement Serializable, and neither has
 * accessors, constructors or checks.
 */
package com.helper.usedcar.bean.response;

import java.io.Serializable;

/**
 * No constructor or setter validates input, so any field, data included, stays null unless whoever
 * fills the object sets it.
 */
public class GetByEstResultResBean implements Serializable {

    /**
     * code : 200
     * data : {"carAge":"12","cityId":"5","containerLength":"","containerWidth":"","curbweight":"3","emissionStandardId":"79","emissionStandardName":"国四","engineBrand":"倍力车","estCarconmaxdisa":"2.6","estCarconmaxdisc":"3.6","estCarconmindisa":"1.6","estCarconmindisc":"2.6","estCitycoe":"82","estFinmaxpricea":"80000","estFinmaxpriceb":"91866","estFinmaxpricec":"99610","estFinminpricea":"76268","estFinminpriceb":"95531","estFinminpricec":"107882","estInsudis":"4283","estMaxprice":"98450","estMileagemaxdis":"23","estMileagemindis":"13","estMinprice":"58450","estMktmaxprice":"78450","estMktminprice":"53450","estPbmaxprice":"100010","estPbminprice":"77470","estPurmaxpricea":"88000","estPurmaxpriceb":"97806","estPurmaxpricec":"105111","estPurminpricea":"73010","estPurminpriceb":"103471","estPurminpricec":"109623","estRetailmaxpricea":"86400","estRetailmaxpriceb":"89408","estRetailmaxpricec":"76776","estRetailminpricea":"53450","estRetailminpriceb":"92372","estRetailminpricec":"84983","estString":"4118","estTranmaxprice":"198380","estTranminprice":"196800","fuelTypeId":"1","fuelTypeName":"汽油","id":"","inspString":"英国","makeName":"大雁","mileage":"5","pPurposeId":"0","pPurposeName":"货运","prId":"2","purFullcar":"30200","purchaseString":"01","residualLower":"10","residualUpper":"20","styleDriveMode":"2","styleMsrp":"97000","stylePrice":"76000","styleid":"105763"}
     * id :
     * info :
     */

    public String code;
    /**
     * Read its fields only after a null check; reading data.estMaxprice while data is null throws
     * NullPointerException.
     */
    public DataBean data;
    /**
     * Separate from DataBean.id; nothing here links the two, so setting one leaves the other
     * unchanged.
     */
    public String id;
    public String info;

    /**
     * It is Serializable, like the outer class, so a GetByEstResultResBean that holds data can be
     * passed through Java serialization.
     */
    public static class DataBean implements Serializable {
        /**
         * carAge : 12
         * cityId : 5
         * containerLength :
         * containerWidth :
         * curbweight : 3
         * emissionStandardId : 79
         * emissionStandardName : 国四
         * engineBrand : 倍力车
         * estCarconmaxdisa : 2.6
         * estCarconmaxdisc : 3.6
         * estCarconmindisa : 1.6
         * estCarconmindisc : 2.6
         * estCitycoe : 82
         * estFinmaxpricea : 80000
         * estFinmaxpriceb : 91866
         * estFinmaxpricec : 99610
         * estFinminpricea : 76268
         * estFinminpriceb : 95531
         * estFinminpricec : 107882
         * estInsudis : 4283
         * estMaxprice : 98450
         * estMileagemaxdis : 23
         * estMileagemindis : 13
         * estMinprice : 58450
         * estMktmaxprice : 78450
         * estMktminprice : 53450
         * estPbmaxprice : 100010
         * estPbminprice : 77470
         * estPurmaxpricea : 88000
         * estPurmaxpriceb : 97806
         * estPurmaxpricec : 105111
         * estPurminpricea : 73010
         * estPurminpriceb : 103471
         * estPurminpricec : 109623
         * estRetailmaxpricea : 86400
         * estRetailmaxpriceb : 89408
         * estRetailmaxpricec : 76776
         * estRetailminpricea : 53450
         * estRetailminpriceb : 92372
         * estRetailminpricec : 84983
         * estString : 4118
         * estTranmaxprice : 198380
         * estTranminprice : 196800
         * fuelTypeId : 1
         * fuelTypeName : 汽油
         * id :
         * inspString : 英国
         * makeName : 大雁
         * mileage : 5
         * pPurposeId : 0
         * pPurposeName : 货运
         * prId : 2
         * purFullcar : 30200
         * purchaseString : 01
         * residualLower : 10
         * residualUpper : 20
         * styleDriveMode : 2
         * styleMsrp : 97000
         * stylePrice : 76000
         * styleid : 105763
         */

        public String carAge;
        /**
         * Holds text like 5 rather than a number; Integer.parseInt turns it into 5, while a null
         * value makes that call throw NumberFormatException.
         */
        public String cityId;
        public String containerLength;
        public String containerWidth;
        public String curbweight;
        public String emissionStandardId;
        public String emissionStandardName;
        public String engineBrand;
        /**
         * The estCarcon fields carry decimals such as 2.6, so Integer.parseInt would throw on
         * them; Double.parseDouble gives 2.6.
         */
        public String estCarconmaxdisa;
        public String estCarconmaxdisc;
        public String estCarconmindisa;
        public String estCarconmindisc;
        public String estCitycoe;
        /**
         * Min and max values come in a, b and c variants, but nothing pairs or orders them: in the
         * sample, estFinminpriceb is 95531 while estFinmaxpriceb is 91866, so code needing a range
         * must not assume min is below max.
         */
        public String estFinmaxpricea;
        public String estFinmaxpriceb;
        public String estFinmaxpricec;
        public String estFinminpricea;
        public String estFinminpriceb;
        public String estFinminpricec;
        public String estInsudis;
        /**
         * Parsing the sample estMaxprice 98450 and estMinprice 58450 gives a spread of 40000; both
         * are independent strings, and neither is derived from the other here.
         */
        public String estMaxprice;
        public String estMileagemaxdis;
        public String estMileagemindis;
        public String estMinprice;
        public String estMktmaxprice;
        public String estMktminprice;
        public String estPbmaxprice;
        public String estPbminprice;
        public String estPurmaxpricea;
        public String estPurmaxpriceb;
        public String estPurmaxpricec;
        public String estPurminpricea;
        public String estPurminpriceb;
        public String estPurminpricec;
        /**
         * The other priced variants carry the same caveat: the sample estRetailmaxpricec 76776 is
         * below estRetailminpricec 84983.
         */
        public String estRetailmaxpricea;
        public String estRetailmaxpriceb;
        public String estRetailmaxpricec;
        public String estRetailminpricea;
        public String estRetailminpriceb;
        public String estRetailminpricec;
        public String estString;
        public String estTranmaxprice;
        public String estTranminprice;
        public String fuelTypeId;
        public String fuelTypeName;
        public String id;
        public String inspString;
        public String makeName;
        public String mileage;
        public String pPurposeId;
        public String pPurposeName;
        public String prId;
        public String purFullcar;
        /**
         * Kept as text, which preserves the sample's leading zero in 01; parsing it to an int and
         * back would yield 1.
         */
        public String purchaseString;
        /**
         * The sample residualLower 10 and residualUpper 20 are strings, so compare them only after
         * parsing, since as text 9 sorts after 10.
         */
        public String residualLower;
        public String residualUpper;
        public String styleDriveMode;
        public String styleMsrp;
        public String stylePrice;
        /**
         * An identifier held as text such as 105763, so no numeric range or formatting applies to
         * it.
         */
        public String styleid;
    }
}
