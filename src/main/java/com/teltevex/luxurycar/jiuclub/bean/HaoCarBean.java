/*
 * Holds one listing record as text fields, plus an optional nested block of specification text,
 * with a getter and setter per field. Both constructors pass the new object to Utils.blankStrings
 * before returning. The accessors read or write their field directly with no parsing or
 * conversion, so a caller gets back exactly the String or nested object last stored. The outer
 * object keeps a reference to its CarConfigBean rather than a copy, so both share that nested
 * state. The two toString methods render fields in declaration order, and the outer one splices in
 * the nested text.
 */
package com.teltevex.luxurycar.jiuclub.bean;

import com.teltevex.luxurycar.utils.Utils;

/**
 * A plain mutable holder with a no-argument constructor, one field per value and a getter and
 * setter for each. Every String field starts as "". No setter checks its input, so null,
 * empty or malformed text is stored exactly as given. equals and hashCode are not overridden. Two
 * beans with identical values are therefore unequal and count as different keys in a HashSet or
 * HashMap. No method synchronizes.
 */
public class HaoCarBean {

    /**
     * Gson builds the bean through this constructor, so a field the reply leaves out reads ""
     * rather than null: a coded field then matches no case instead of throwing in a switch.
     */
    public HaoCarBean() {
        // Java runs declared field initializers before the constructor body, so this call sees the
        // object after them and any field it assigns keeps that value. None of the fields below
        // declares an initializer, so without this call every String field and car_config would
        // start as null. Nothing else in this class creates a CarConfigBean, so car_config stays
        // null until setCar_config is called, unless this call fills it.
        Utils.blankStrings(this);
    }

    /**
     * The key is text, so comparing two keys needs equals rather than ==. Ordering by compareTo is
     * lexical: "10" sorts before "9" because '1' is less than '9'. Code that sorts or finds a
     * maximum by this field must parse it first.
     */
    private String p_id;
    /**
     * aid and cid are separate strings. No method here derives, validates or links either one to
     * p_id or to each other, so changing one leaves the others as they were.
     */
    private String aid;
    private String cid;

    /**
     * Plain text with no link to p_username or any other field; toString prints it right after
     * cid.
     */
    private String uid;
    /**
     * Title, name and full name are three independent strings. Nothing here builds p_allname from
     * p_brand, p_name or the sub-brand fields, so a caller that updates one of them must update
     * p_allname too if the two are expected to agree.
     */
    private String p_title;
    /**
     * The three brand levels are stored flat, not as a tree. The class accepts a p_subbrand
     * unrelated to p_brand, and clearing an upper level does not clear the lower ones.
     */
    private String p_brand;
    private String p_subbrand;
    private String p_subsubbrand;
    private String p_name;
    private String p_allname;
    /**
     * Free text. Comparing colours with equals is case-sensitive, so "Red" and "red" count as
     * different values unless the caller folds case.
     */
    private String p_color;
    /**
     * One string even if it holds several words; splitting, trimming and removing duplicates are
     * left to callers. Splitting "" with String.split(",") yields an array of length one holding
     * "", not an empty array.
     */
    private String p_keyword;
    /**
     * This can be long and toString prints it whole, so logging a bean writes this text in full.
     * Nothing here trims or escapes it, so embedded quotes or line breaks appear unchanged in that
     * output.
     */
    private String p_details;
    private String p_model;
    private String p_qclx;
    /**
     * Timestamps are kept as text with no parsing, so format and time zone are whatever was
     * stored. Ordering by compareTo matches time order only when the values share one fixed-width
     * layout: "10" sorts before "2" lexically.
     */
    private String p_addtime;
    /**
     * A single string rather than a list; if it holds several entries, splitting is up to the
     * caller. An empty value split on a separator still gives one element, "", so a caller
     * counting pieces sees 1 and must filter out blanks.
     */
    private String p_pics;
    /**
     * Separate from p_pics and not kept in step with it. Setting p_pics does not change this
     * field, and nothing checks that this value occurs among the p_pics entries.
     */
    private String p_mainpic;
    /**
     * A counter stored as text. Incrementing means Integer.parseInt, add one, then String.valueOf.
     * parseInt throws NumberFormatException on "", on "1,200", and on "2147483648" because that
     * exceeds int range, so values past 2147483647 need Long.parseLong.
     */
    private String p_hits;
    /**
     * Flags are strings, not booleans, so tests must compare text. Calling equals on a constant,
     * rather than on the field, keeps the test from throwing NullPointerException after a setter
     * has stored null.
     */
    private String isshow;
    /**
     * Independent of isshow and isrent. The class keeps no rule between these flags, so it can
     * hold any combination of values at once.
     */
    private String issell;
    /**
     * A second time kept as text, separate from p_addtime. No ordering between the two is checked,
     * so this may be earlier than, equal to or unrelated to p_addtime.
     */
    private String listtime;

    /**
     * Prices are text, so arithmetic needs parsing first. new BigDecimal("") and
     * Double.parseDouble("") both throw NumberFormatException, so test for a blank price before
     * converting. BigDecimal keeps "0.10" exact, whereas a double holds 0.1 only as a binary
     * approximation.
     */
    private String dayprice;
    /**
     * Not derived from dayprice and not checked against it. The class would store a monthly value
     * lower than the daily one without complaint.
     */
    private String monthprice;
    /**
     * Stored beside the price fields but not tied to them. A blank dayprice is accepted whatever
     * this flag holds.
     */
    private String isrent;
    /**
     * issprecom and isrecom are separate strings with no rule between them. A caller that wants
     * one to imply the other must enforce it itself.
     */
    private String issprecom;
    private String isrecom;

    /**
     * Another text flag, tested by string comparison like the ones above and independent of them.
     */
    private String ishot;
    /**
     * Text only, with no format or length rule. toString prints it as stored, so logs of the bean
     * carry it verbatim.
     */
    private String p_username;
    private String md;
    /**
     * Deletion state is text like the other flags. No value here removes or hides the bean itself,
     * so filtering on this field is the caller's job.
     */
    private String is_delete;

    /**
     * Stored exactly as set, spaces and symbols included. Two numbers that differ only in
     * formatting are unequal under equals, and toString prints the value as stored.
     */
    private String p_tel;

    /**
     * Unlike its neighbours, this flag is left out of toString, so two beans that differ only here
     * print the same text.
     */
    private String is_sc;

    /**
     * The one field that is not a String. It refers to a CarConfigBean shared with whoever passed
     * it in, and it may be null, so code reading nested values must check for null before calling
     * its getters.
     */
    private CarConfigBean car_config;
    /**
     * Text with no lookup or normalisation here; toString prints it after car_config.
     */
    private String area_name_sp;
    /**
     * A field of its own, distinct from CarConfigBean.car_environment. Setting either one leaves
     * the other unchanged, so callers must choose which one they read and keep both in step if
     * needed.
     */
    private String car_environment;

    /**
     * Returns the stored string as is, which is null after setIs_sc(null).
     */
    public String getIs_sc() {
        return is_sc;
    }

    public void setIs_sc(String is_sc) {
        this.is_sc = is_sc;
    }

    /**
     * Returns the held reference. String is immutable, so callers cannot change this bean through
     * the result, unlike with getCar_config.
     */
    public String getP_id() {
        return p_id;
    }

    /**
     * Replaces only p_id. The nested car_id keeps its old value, so a caller giving a record a new
     * id must update car_config too if the two are expected to match.
     */
    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getAid() {
        return aid;
    }

    /**
     * Writes aid alone. cid and p_id are untouched, so keeping them consistent with aid is up to
     * the caller.
     */
    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getP_title() {
        return p_title;
    }

    public void setP_title(String p_title) {
        this.p_title = p_title;
    }

    public String getP_brand() {
        return p_brand;
    }

    public void setP_brand(String p_brand) {
        this.p_brand = p_brand;
    }

    public String getP_subbrand() {
        return p_subbrand;
    }

    public void setP_subbrand(String p_subbrand) {
        this.p_subbrand = p_subbrand;
    }

    public String getP_subsubbrand() {
        return p_subsubbrand;
    }

    public void setP_subsubbrand(String p_subsubbrand) {
        this.p_subsubbrand = p_subsubbrand;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    /**
     * Returns the stored full name, not a join of p_brand and p_name. If those were changed after
     * this was set, this value can lag behind them.
     */
    public String getP_allname() {
        return p_allname;
    }

    public void setP_allname(String p_allname) {
        this.p_allname = p_allname;
    }

    public String getP_color() {
        return p_color;
    }

    public void setP_color(String p_color) {
        this.p_color = p_color;
    }

    public String getP_keyword() {
        return p_keyword;
    }

    public void setP_keyword(String p_keyword) {
        this.p_keyword = p_keyword;
    }

    public String getP_details() {
        return p_details;
    }

    public void setP_details(String p_details) {
        this.p_details = p_details;
    }

    public String getP_model() {
        return p_model;
    }

    public void setP_model(String p_model) {
        this.p_model = p_model;
    }

    public String getP_qclx() {
        return p_qclx;
    }

    public void setP_qclx(String p_qclx) {
        this.p_qclx = p_qclx;
    }

    public String getP_addtime() {
        return p_addtime;
    }

    public void setP_addtime(String p_addtime) {
        this.p_addtime = p_addtime;
    }

    /**
     * Returns the raw stored text. No list is built or cached here, so a caller that splits it
     * pays the parsing cost on each read.
     */
    public String getP_pics() {
        return p_pics;
    }

    public void setP_pics(String p_pics) {
        this.p_pics = p_pics;
    }

    public String getP_mainpic() {
        return p_mainpic;
    }

    public void setP_mainpic(String p_mainpic) {
        this.p_mainpic = p_mainpic;
    }

    public String getP_hits() {
        return p_hits;
    }

    public void setP_hits(String p_hits) {
        this.p_hits = p_hits;
    }

    /**
     * Returns the flag text unparsed. Callers compare it to a constant; a null or blank result
     * matches no non-empty constant.
     */
    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public String getIssell() {
        return issell;
    }

    public void setIssell(String issell) {
        this.issell = issell;
    }

    public String getListtime() {
        return listtime;
    }

    public void setListtime(String listtime) {
        this.listtime = listtime;
    }

    /**
     * Returns the unparsed price string. An empty result is a legal stored value, and it fails
     * numeric parsing as described on the field.
     */
    public String getDayprice() {
        return dayprice;
    }

    public void setDayprice(String dayprice) {
        this.dayprice = dayprice;
    }

    public String getMonthprice() {
        return monthprice;
    }

    public void setMonthprice(String monthprice) {
        this.monthprice = monthprice;
    }

    public String getIsrent() {
        return isrent;
    }

    public void setIsrent(String isrent) {
        this.isrent = isrent;
    }

    public String getIssprecom() {
        return issprecom;
    }

    public void setIssprecom(String issprecom) {
        this.issprecom = issprecom;
    }

    public String getIsrecom() {
        return isrecom;
    }

    public void setIsrecom(String isrecom) {
        this.isrecom = isrecom;
    }

    public String getIshot() {
        return ishot;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
    }

    public String getP_username() {
        return p_username;
    }

    public void setP_username(String p_username) {
        this.p_username = p_username;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    /**
     * Returns the raw deletion flag. The bean stays fully readable whatever this holds; no getter
     * here consults it.
     */
    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }


    /**
     * Returns the number exactly as stored, with no normalisation of spaces or separators.
     */
    public String getP_tel() {
        return p_tel;
    }

    public void setP_tel(String p_tel) {
        this.p_tel = p_tel;
    }

    /**
     * Hands out the held object itself, not a copy. Calling a setter on the result changes this
     * bean's nested data and what its toString prints. It may return null.
     */
    public CarConfigBean getCar_config() {
        return car_config;
    }

    /**
     * Stores the given reference without copying. If two HaoCarBean objects are given one
     * CarConfigBean, a change made through either is seen by both. Passing null is accepted and
     * makes toString print car_config=null.
     */
    public void setCar_config(CarConfigBean car_config) {
        this.car_config = car_config;
    }

    /**
     * Returns the stored text unchanged; no lookup or formatting is applied here.
     */
    public String getArea_name_sp() {
        return area_name_sp;
    }

    public void setArea_name_sp(String area_name_sp) {
        this.area_name_sp = area_name_sp;
    }

    public String getCar_environment() {
        return car_environment;
    }

    /**
     * Writes only the outer field; getCar_config().getCar_environment() keeps its own value.
     */
    public void setCar_environment(String car_environment) {
        this.car_environment = car_environment;
    }

    /**
     * Being a static nested class, it holds no reference to an enclosing HaoCarBean. One can be
     * built and filled on its own with new HaoCarBean.CarConfigBean() and attached later through
     * setCar_config, and it does not keep an outer bean alive.
     */
    public static class CarConfigBean {

        /**
         * Gson builds the bean through this constructor, so a field the reply leaves out reads ""
         * rather than null: its coded row then matches no case instead of throwing in a switch.
         */
        public CarConfigBean() {
            // As in the outer constructor, this runs after field initializers. None of the fields
            // below declares one, so without this call they would all start as null. The new
            // object is not yet attached to any HaoCarBean.
            Utils.blankStrings(this);
        }

        /**
         * Not tied to the outer p_id; nothing here checks that the two agree or copies one into
         * the other.
         */
        private String car_id;
        private String car_type;
        private String car_ckg;
        /**
         * Measurements are text with no unit enforced in code, and a value may carry a suffix.
         * Parsing must strip non-digits first: Integer.parseInt("2850mm") throws
         * NumberFormatException.
         */
        private String car_wheelbase;
        private String car_front_wheelbase;
        private String car_after_wheelbase;
        private String car_clearance;
        private String car_weight;
        private String car_structure;
        /**
         * Counts are text. Integer.parseInt("") throws NumberFormatException, so an unfilled count
         * must be tested before conversion.
         */
        private String car_doornum;
        private String car_seatnum;
        private String car_tank;
        private String car_trunk;
        private String car_engine;
        /**
         * Decimal-looking values are also text, so "2.0" and "2" are unequal under equals even
         * though both parse to the same double.
         */
        private String car_displacement;
        private String car_intake;
        private String car_cylinder_array;
        private String car_cylinders;
        private String car_cylinder_valve;
        private String car_bore;
        private String car_trip;
        /**
         * Separate from car_powerful and the speed fields below. Nothing derives one from another,
         * so stored values can disagree.
         */
        private String car_horsepower;
        private String car_powerful;
        private String car_powerful_speed;
        private String car_torque;
        private String car_torque_speed;
        private String car_engine_tec;
        private String car_fuel;
        private String car_fuel_grade;
        private String car_supply;
        private String car_cylinder_head;
        private String car_bodies;
        /**
         * Distinct from the outer HaoCarBean.car_environment of the same name. Both exist side by
         * side, and each toString prints its own.
         */
        private String car_environment;
        /**
         * A gear count stored as text; the same parse rules as car_doornum apply before any
         * arithmetic.
         */
        private String car_gearsnum;
        private String car_gearbox;
        private String car_drive;
        private String car_four_drive;
        private String car_differential;
        private String car_front_hung;
        private String car_after_hung;
        private String car_power;
        private String car_train;
        private String car_front_braking;
        private String car_after_braking;
        private String car_parking_braking;
        private String car_front_tyre;
        private String car_after_tyre;
        private String car_spare;
        /**
         * Equipment entries are text rather than booleans, so presence tests compare strings. A
         * blank value matches no non-empty constant, so the caller must decide how to treat it.
         */
        private String car_main_airbags;
        private String car_front_after_airbags;
        private String car_head_airbags;
        private String car_knee_airbags;
        private String car_tire;
        private String car_zero_tire;
        private String car_seatbelt;
        private String car_isofix;
        private String car_electronic;
        private String car_controls_lock;
        private String car_remote;
        private String car_no_lock_start_system;
        private String car_no_lock_entered_system;
        private String car_abs;
        private String car_ebd;
        private String car_bea;
        private String car_thrust;
        private String car_stability;
        private String car_uphill;
        private String car_parking_accord;
        private String car_hdc;
        private String car_suspension;
        private String car_air_suspension;
        private String car_skylight_electric;
        private String car_skylight_view;
        private String car_exercise;
        private String car_alloy_rim;
        private String car_electric_suction;
        private String car_sideslip;
        private String car_electric_trunk;
        private String car_induced_trunk;
        private String car_rackover;
        private String car_wheel_naughty;
        private String car_wheel;
        private String car_wheel_electric;
        private String car_wheel_shift;
        private String car_wheel_heating;
        private String car_cruise_control;
        private String car_parking_radar;
        private String car_reversing_image;
        private String car_display;
        private String car_dashboard;
        private String car_seat_material;
        private String car_seat_height;
        private String car_lumbar_support;
        private String car_shoulder_support;
        private String car_seat_electric;
        private String car_row_seat_electric;
        private String car_around_seat_heating;
        private String car_around_seat_aeration;
        private String car_gps;
        private String car_console_colour;
        private String car_bluetooth;
        private String car_source;
        private String car_multimedia_system;
        private String car_speaker;
        private String car_dipped_lights;
        private String car_high_beam;
        private String car_daytime_driving;
        private String car_adaptable_dipped_lights;
        private String car_headlamp;
        private String car_auxiliary_lamp;
        private String car_headlights;
        private String car_lamp_fog;
        private String car_adjustable_headlights;
        private String car_electric_window;
        private String car_hand_function;
        private String car_rearview_mirror;
        private String car_mirror_heating;
        private String car_dazzling;
        private String car_electric_folding;
        private String car_sun_visor;
        /**
         * The capital W is part of the field name and of its accessors, getCar_rear_Wiper and
         * setCar_rear_Wiper. Code or tools that match names by exact spelling must use this
         * casing; car_rear_wiper would not match.
         */
        private String car_rear_Wiper;
        private String car_induction_wiper;
        private String car_conditioner_control;
        private String car_independent_conditioning;
        private String car_vent;
        private String car_temperature;
        private String car_pollen;
        private String car_refrigerator;
        private String car_automatic_parking;
        private String car_engine_start_stop;
        private String car_parallel_auxiliary;
        private String car_warning_system;
        private String car_active_brake;
        private String car_steering_system;
        private String car_vision_system;
        private String car_liquid_crystal;
        private String car_adaptable_cruise;
        /**
         * The last declared field, and the nested toString ends with it. A field added below must
         * also be appended there to show up in the output.
         */
        private String car_camera_panorama;

        /**
         * Returns the nested id as stored. It is independent of HaoCarBean.getP_id, so both are
         * read separately when comparing them.
         */
        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getCar_ckg() {
            return car_ckg;
        }

        public void setCar_ckg(String car_ckg) {
            this.car_ckg = car_ckg;
        }

        public String getCar_wheelbase() {
            return car_wheelbase;
        }

        public void setCar_wheelbase(String car_wheelbase) {
            this.car_wheelbase = car_wheelbase;
        }

        public String getCar_front_wheelbase() {
            return car_front_wheelbase;
        }

        public void setCar_front_wheelbase(String car_front_wheelbase) {
            this.car_front_wheelbase = car_front_wheelbase;
        }

        public String getCar_after_wheelbase() {
            return car_after_wheelbase;
        }

        public void setCar_after_wheelbase(String car_after_wheelbase) {
            this.car_after_wheelbase = car_after_wheelbase;
        }

        public String getCar_clearance() {
            return car_clearance;
        }

        public void setCar_clearance(String car_clearance) {
            this.car_clearance = car_clearance;
        }

        public String getCar_weight() {
            return car_weight;
        }

        public void setCar_weight(String car_weight) {
            this.car_weight = car_weight;
        }

        public String getCar_structure() {
            return car_structure;
        }

        public void setCar_structure(String car_structure) {
            this.car_structure = car_structure;
        }

        public String getCar_doornum() {
            return car_doornum;
        }

        public void setCar_doornum(String car_doornum) {
            this.car_doornum = car_doornum;
        }

        public String getCar_seatnum() {
            return car_seatnum;
        }

        public void setCar_seatnum(String car_seatnum) {
            this.car_seatnum = car_seatnum;
        }

        public String getCar_tank() {
            return car_tank;
        }

        public void setCar_tank(String car_tank) {
            this.car_tank = car_tank;
        }

        public String getCar_trunk() {
            return car_trunk;
        }

        public void setCar_trunk(String car_trunk) {
            this.car_trunk = car_trunk;
        }

        public String getCar_engine() {
            return car_engine;
        }

        public void setCar_engine(String car_engine) {
            this.car_engine = car_engine;
        }

        public String getCar_displacement() {
            return car_displacement;
        }

        public void setCar_displacement(String car_displacement) {
            this.car_displacement = car_displacement;
        }

        public String getCar_intake() {
            return car_intake;
        }

        public void setCar_intake(String car_intake) {
            this.car_intake = car_intake;
        }

        public String getCar_cylinder_array() {
            return car_cylinder_array;
        }

        public void setCar_cylinder_array(String car_cylinder_array) {
            this.car_cylinder_array = car_cylinder_array;
        }

        public String getCar_cylinders() {
            return car_cylinders;
        }

        public void setCar_cylinders(String car_cylinders) {
            this.car_cylinders = car_cylinders;
        }

        public String getCar_cylinder_valve() {
            return car_cylinder_valve;
        }

        public void setCar_cylinder_valve(String car_cylinder_valve) {
            this.car_cylinder_valve = car_cylinder_valve;
        }

        public String getCar_bore() {
            return car_bore;
        }

        public void setCar_bore(String car_bore) {
            this.car_bore = car_bore;
        }

        public String getCar_trip() {
            return car_trip;
        }

        public void setCar_trip(String car_trip) {
            this.car_trip = car_trip;
        }

        public String getCar_horsepower() {
            return car_horsepower;
        }

        public void setCar_horsepower(String car_horsepower) {
            this.car_horsepower = car_horsepower;
        }

        public String getCar_powerful() {
            return car_powerful;
        }

        public void setCar_powerful(String car_powerful) {
            this.car_powerful = car_powerful;
        }

        public String getCar_powerful_speed() {
            return car_powerful_speed;
        }

        public void setCar_powerful_speed(String car_powerful_speed) {
            this.car_powerful_speed = car_powerful_speed;
        }

        public String getCar_torque() {
            return car_torque;
        }

        public void setCar_torque(String car_torque) {
            this.car_torque = car_torque;
        }

        public String getCar_torque_speed() {
            return car_torque_speed;
        }

        public void setCar_torque_speed(String car_torque_speed) {
            this.car_torque_speed = car_torque_speed;
        }

        public String getCar_engine_tec() {
            return car_engine_tec;
        }

        public void setCar_engine_tec(String car_engine_tec) {
            this.car_engine_tec = car_engine_tec;
        }

        public String getCar_fuel() {
            return car_fuel;
        }

        public void setCar_fuel(String car_fuel) {
            this.car_fuel = car_fuel;
        }

        public String getCar_fuel_grade() {
            return car_fuel_grade;
        }

        public void setCar_fuel_grade(String car_fuel_grade) {
            this.car_fuel_grade = car_fuel_grade;
        }

        public String getCar_supply() {
            return car_supply;
        }

        public void setCar_supply(String car_supply) {
            this.car_supply = car_supply;
        }

        public String getCar_cylinder_head() {
            return car_cylinder_head;
        }

        public void setCar_cylinder_head(String car_cylinder_head) {
            this.car_cylinder_head = car_cylinder_head;
        }

        public String getCar_bodies() {
            return car_bodies;
        }

        public void setCar_bodies(String car_bodies) {
            this.car_bodies = car_bodies;
        }

        /**
         * Returns the nested value only; the outer bean's field of the same name is read through
         * HaoCarBean.getCar_environment.
         */
        public String getCar_environment() {
            return car_environment;
        }

        public void setCar_environment(String car_environment) {
            this.car_environment = car_environment;
        }

        public String getCar_gearsnum() {
            return car_gearsnum;
        }

        public void setCar_gearsnum(String car_gearsnum) {
            this.car_gearsnum = car_gearsnum;
        }

        public String getCar_gearbox() {
            return car_gearbox;
        }

        public void setCar_gearbox(String car_gearbox) {
            this.car_gearbox = car_gearbox;
        }

        public String getCar_drive() {
            return car_drive;
        }

        public void setCar_drive(String car_drive) {
            this.car_drive = car_drive;
        }

        public String getCar_four_drive() {
            return car_four_drive;
        }

        public void setCar_four_drive(String car_four_drive) {
            this.car_four_drive = car_four_drive;
        }

        public String getCar_differential() {
            return car_differential;
        }

        public void setCar_differential(String car_differential) {
            this.car_differential = car_differential;
        }

        public String getCar_front_hung() {
            return car_front_hung;
        }

        public void setCar_front_hung(String car_front_hung) {
            this.car_front_hung = car_front_hung;
        }

        public String getCar_after_hung() {
            return car_after_hung;
        }

        public void setCar_after_hung(String car_after_hung) {
            this.car_after_hung = car_after_hung;
        }

        public String getCar_power() {
            return car_power;
        }

        public void setCar_power(String car_power) {
            this.car_power = car_power;
        }

        public String getCar_train() {
            return car_train;
        }

        public void setCar_train(String car_train) {
            this.car_train = car_train;
        }

        public String getCar_front_braking() {
            return car_front_braking;
        }

        public void setCar_front_braking(String car_front_braking) {
            this.car_front_braking = car_front_braking;
        }

        public String getCar_after_braking() {
            return car_after_braking;
        }

        public void setCar_after_braking(String car_after_braking) {
            this.car_after_braking = car_after_braking;
        }

        public String getCar_parking_braking() {
            return car_parking_braking;
        }

        public void setCar_parking_braking(String car_parking_braking) {
            this.car_parking_braking = car_parking_braking;
        }

        public String getCar_front_tyre() {
            return car_front_tyre;
        }

        public void setCar_front_tyre(String car_front_tyre) {
            this.car_front_tyre = car_front_tyre;
        }

        public String getCar_after_tyre() {
            return car_after_tyre;
        }

        public void setCar_after_tyre(String car_after_tyre) {
            this.car_after_tyre = car_after_tyre;
        }

        public String getCar_spare() {
            return car_spare;
        }

        public void setCar_spare(String car_spare) {
            this.car_spare = car_spare;
        }

        public String getCar_main_airbags() {
            return car_main_airbags;
        }

        public void setCar_main_airbags(String car_main_airbags) {
            this.car_main_airbags = car_main_airbags;
        }

        public String getCar_front_after_airbags() {
            return car_front_after_airbags;
        }

        public void setCar_front_after_airbags(String car_front_after_airbags) {
            this.car_front_after_airbags = car_front_after_airbags;
        }

        public String getCar_head_airbags() {
            return car_head_airbags;
        }

        public void setCar_head_airbags(String car_head_airbags) {
            this.car_head_airbags = car_head_airbags;
        }

        public String getCar_knee_airbags() {
            return car_knee_airbags;
        }

        public void setCar_knee_airbags(String car_knee_airbags) {
            this.car_knee_airbags = car_knee_airbags;
        }

        public String getCar_tire() {
            return car_tire;
        }

        public void setCar_tire(String car_tire) {
            this.car_tire = car_tire;
        }

        public String getCar_zero_tire() {
            return car_zero_tire;
        }

        public void setCar_zero_tire(String car_zero_tire) {
            this.car_zero_tire = car_zero_tire;
        }

        public String getCar_seatbelt() {
            return car_seatbelt;
        }

        public void setCar_seatbelt(String car_seatbelt) {
            this.car_seatbelt = car_seatbelt;
        }

        public String getCar_isofix() {
            return car_isofix;
        }

        public void setCar_isofix(String car_isofix) {
            this.car_isofix = car_isofix;
        }

        public String getCar_electronic() {
            return car_electronic;
        }

        public void setCar_electronic(String car_electronic) {
            this.car_electronic = car_electronic;
        }

        public String getCar_controls_lock() {
            return car_controls_lock;
        }

        public void setCar_controls_lock(String car_controls_lock) {
            this.car_controls_lock = car_controls_lock;
        }

        public String getCar_remote() {
            return car_remote;
        }

        public void setCar_remote(String car_remote) {
            this.car_remote = car_remote;
        }

        public String getCar_no_lock_start_system() {
            return car_no_lock_start_system;
        }

        public void setCar_no_lock_start_system(String car_no_lock_start_system) {
            this.car_no_lock_start_system = car_no_lock_start_system;
        }

        public String getCar_no_lock_entered_system() {
            return car_no_lock_entered_system;
        }

        public void setCar_no_lock_entered_system(String car_no_lock_entered_system) {
            this.car_no_lock_entered_system = car_no_lock_entered_system;
        }

        public String getCar_abs() {
            return car_abs;
        }

        public void setCar_abs(String car_abs) {
            this.car_abs = car_abs;
        }

        public String getCar_ebd() {
            return car_ebd;
        }

        public void setCar_ebd(String car_ebd) {
            this.car_ebd = car_ebd;
        }

        public String getCar_bea() {
            return car_bea;
        }

        public void setCar_bea(String car_bea) {
            this.car_bea = car_bea;
        }

        public String getCar_thrust() {
            return car_thrust;
        }

        public void setCar_thrust(String car_thrust) {
            this.car_thrust = car_thrust;
        }

        public String getCar_stability() {
            return car_stability;
        }

        public void setCar_stability(String car_stability) {
            this.car_stability = car_stability;
        }

        public String getCar_uphill() {
            return car_uphill;
        }

        public void setCar_uphill(String car_uphill) {
            this.car_uphill = car_uphill;
        }

        public String getCar_parking_accord() {
            return car_parking_accord;
        }

        public void setCar_parking_accord(String car_parking_accord) {
            this.car_parking_accord = car_parking_accord;
        }

        public String getCar_hdc() {
            return car_hdc;
        }

        public void setCar_hdc(String car_hdc) {
            this.car_hdc = car_hdc;
        }

        public String getCar_suspension() {
            return car_suspension;
        }

        public void setCar_suspension(String car_suspension) {
            this.car_suspension = car_suspension;
        }

        public String getCar_air_suspension() {
            return car_air_suspension;
        }

        public void setCar_air_suspension(String car_air_suspension) {
            this.car_air_suspension = car_air_suspension;
        }

        public String getCar_skylight_electric() {
            return car_skylight_electric;
        }

        public void setCar_skylight_electric(String car_skylight_electric) {
            this.car_skylight_electric = car_skylight_electric;
        }

        public String getCar_skylight_view() {
            return car_skylight_view;
        }

        public void setCar_skylight_view(String car_skylight_view) {
            this.car_skylight_view = car_skylight_view;
        }

        public String getCar_exercise() {
            return car_exercise;
        }

        public void setCar_exercise(String car_exercise) {
            this.car_exercise = car_exercise;
        }

        public String getCar_alloy_rim() {
            return car_alloy_rim;
        }

        public void setCar_alloy_rim(String car_alloy_rim) {
            this.car_alloy_rim = car_alloy_rim;
        }

        public String getCar_electric_suction() {
            return car_electric_suction;
        }

        public void setCar_electric_suction(String car_electric_suction) {
            this.car_electric_suction = car_electric_suction;
        }

        public String getCar_sideslip() {
            return car_sideslip;
        }

        public void setCar_sideslip(String car_sideslip) {
            this.car_sideslip = car_sideslip;
        }

        public String getCar_electric_trunk() {
            return car_electric_trunk;
        }

        public void setCar_electric_trunk(String car_electric_trunk) {
            this.car_electric_trunk = car_electric_trunk;
        }

        public String getCar_induced_trunk() {
            return car_induced_trunk;
        }

        public void setCar_induced_trunk(String car_induced_trunk) {
            this.car_induced_trunk = car_induced_trunk;
        }

        public String getCar_rackover() {
            return car_rackover;
        }

        public void setCar_rackover(String car_rackover) {
            this.car_rackover = car_rackover;
        }

        public String getCar_wheel_naughty() {
            return car_wheel_naughty;
        }

        public void setCar_wheel_naughty(String car_wheel_naughty) {
            this.car_wheel_naughty = car_wheel_naughty;
        }

        public String getCar_wheel() {
            return car_wheel;
        }

        public void setCar_wheel(String car_wheel) {
            this.car_wheel = car_wheel;
        }

        public String getCar_wheel_electric() {
            return car_wheel_electric;
        }

        public void setCar_wheel_electric(String car_wheel_electric) {
            this.car_wheel_electric = car_wheel_electric;
        }

        public String getCar_wheel_shift() {
            return car_wheel_shift;
        }

        public void setCar_wheel_shift(String car_wheel_shift) {
            this.car_wheel_shift = car_wheel_shift;
        }

        public String getCar_wheel_heating() {
            return car_wheel_heating;
        }

        public void setCar_wheel_heating(String car_wheel_heating) {
            this.car_wheel_heating = car_wheel_heating;
        }

        public String getCar_cruise_control() {
            return car_cruise_control;
        }

        public void setCar_cruise_control(String car_cruise_control) {
            this.car_cruise_control = car_cruise_control;
        }

        public String getCar_parking_radar() {
            return car_parking_radar;
        }

        public void setCar_parking_radar(String car_parking_radar) {
            this.car_parking_radar = car_parking_radar;
        }

        public String getCar_reversing_image() {
            return car_reversing_image;
        }

        public void setCar_reversing_image(String car_reversing_image) {
            this.car_reversing_image = car_reversing_image;
        }

        public String getCar_display() {
            return car_display;
        }

        public void setCar_display(String car_display) {
            this.car_display = car_display;
        }

        public String getCar_dashboard() {
            return car_dashboard;
        }

        public void setCar_dashboard(String car_dashboard) {
            this.car_dashboard = car_dashboard;
        }

        public String getCar_seat_material() {
            return car_seat_material;
        }

        public void setCar_seat_material(String car_seat_material) {
            this.car_seat_material = car_seat_material;
        }

        public String getCar_seat_height() {
            return car_seat_height;
        }

        public void setCar_seat_height(String car_seat_height) {
            this.car_seat_height = car_seat_height;
        }

        public String getCar_lumbar_support() {
            return car_lumbar_support;
        }

        public void setCar_lumbar_support(String car_lumbar_support) {
            this.car_lumbar_support = car_lumbar_support;
        }

        public String getCar_shoulder_support() {
            return car_shoulder_support;
        }

        public void setCar_shoulder_support(String car_shoulder_support) {
            this.car_shoulder_support = car_shoulder_support;
        }

        public String getCar_seat_electric() {
            return car_seat_electric;
        }

        public void setCar_seat_electric(String car_seat_electric) {
            this.car_seat_electric = car_seat_electric;
        }

        public String getCar_row_seat_electric() {
            return car_row_seat_electric;
        }

        public void setCar_row_seat_electric(String car_row_seat_electric) {
            this.car_row_seat_electric = car_row_seat_electric;
        }

        public String getCar_around_seat_heating() {
            return car_around_seat_heating;
        }

        public void setCar_around_seat_heating(String car_around_seat_heating) {
            this.car_around_seat_heating = car_around_seat_heating;
        }

        public String getCar_around_seat_aeration() {
            return car_around_seat_aeration;
        }

        public void setCar_around_seat_aeration(String car_around_seat_aeration) {
            this.car_around_seat_aeration = car_around_seat_aeration;
        }

        public String getCar_gps() {
            return car_gps;
        }

        public void setCar_gps(String car_gps) {
            this.car_gps = car_gps;
        }

        public String getCar_console_colour() {
            return car_console_colour;
        }

        public void setCar_console_colour(String car_console_colour) {
            this.car_console_colour = car_console_colour;
        }

        public String getCar_bluetooth() {
            return car_bluetooth;
        }

        public void setCar_bluetooth(String car_bluetooth) {
            this.car_bluetooth = car_bluetooth;
        }

        public String getCar_source() {
            return car_source;
        }

        public void setCar_source(String car_source) {
            this.car_source = car_source;
        }

        public String getCar_multimedia_system() {
            return car_multimedia_system;
        }

        public void setCar_multimedia_system(String car_multimedia_system) {
            this.car_multimedia_system = car_multimedia_system;
        }

        public String getCar_speaker() {
            return car_speaker;
        }

        public void setCar_speaker(String car_speaker) {
            this.car_speaker = car_speaker;
        }

        public String getCar_dipped_lights() {
            return car_dipped_lights;
        }

        public void setCar_dipped_lights(String car_dipped_lights) {
            this.car_dipped_lights = car_dipped_lights;
        }

        public String getCar_high_beam() {
            return car_high_beam;
        }

        public void setCar_high_beam(String car_high_beam) {
            this.car_high_beam = car_high_beam;
        }

        public String getCar_daytime_driving() {
            return car_daytime_driving;
        }

        public void setCar_daytime_driving(String car_daytime_driving) {
            this.car_daytime_driving = car_daytime_driving;
        }

        public String getCar_adaptable_dipped_lights() {
            return car_adaptable_dipped_lights;
        }

        public void setCar_adaptable_dipped_lights(String car_adaptable_dipped_lights) {
            this.car_adaptable_dipped_lights = car_adaptable_dipped_lights;
        }

        public String getCar_headlamp() {
            return car_headlamp;
        }

        public void setCar_headlamp(String car_headlamp) {
            this.car_headlamp = car_headlamp;
        }

        public String getCar_auxiliary_lamp() {
            return car_auxiliary_lamp;
        }

        public void setCar_auxiliary_lamp(String car_auxiliary_lamp) {
            this.car_auxiliary_lamp = car_auxiliary_lamp;
        }

        public String getCar_headlights() {
            return car_headlights;
        }

        public void setCar_headlights(String car_headlights) {
            this.car_headlights = car_headlights;
        }

        public String getCar_lamp_fog() {
            return car_lamp_fog;
        }

        public void setCar_lamp_fog(String car_lamp_fog) {
            this.car_lamp_fog = car_lamp_fog;
        }

        public String getCar_adjustable_headlights() {
            return car_adjustable_headlights;
        }

        public void setCar_adjustable_headlights(String car_adjustable_headlights) {
            this.car_adjustable_headlights = car_adjustable_headlights;
        }

        public String getCar_electric_window() {
            return car_electric_window;
        }

        public void setCar_electric_window(String car_electric_window) {
            this.car_electric_window = car_electric_window;
        }

        public String getCar_hand_function() {
            return car_hand_function;
        }

        public void setCar_hand_function(String car_hand_function) {
            this.car_hand_function = car_hand_function;
        }

        public String getCar_rearview_mirror() {
            return car_rearview_mirror;
        }

        public void setCar_rearview_mirror(String car_rearview_mirror) {
            this.car_rearview_mirror = car_rearview_mirror;
        }

        public String getCar_mirror_heating() {
            return car_mirror_heating;
        }

        public void setCar_mirror_heating(String car_mirror_heating) {
            this.car_mirror_heating = car_mirror_heating;
        }

        public String getCar_dazzling() {
            return car_dazzling;
        }

        public void setCar_dazzling(String car_dazzling) {
            this.car_dazzling = car_dazzling;
        }

        public String getCar_electric_folding() {
            return car_electric_folding;
        }

        public void setCar_electric_folding(String car_electric_folding) {
            this.car_electric_folding = car_electric_folding;
        }

        public String getCar_sun_visor() {
            return car_sun_visor;
        }

        public void setCar_sun_visor(String car_sun_visor) {
            this.car_sun_visor = car_sun_visor;
        }

        /**
         * The accessor keeps the field's capital W; a lowercase call name does not exist.
         */
        public String getCar_rear_Wiper() {
            return car_rear_Wiper;
        }

        public void setCar_rear_Wiper(String car_rear_Wiper) {
            this.car_rear_Wiper = car_rear_Wiper;
        }

        public String getCar_induction_wiper() {
            return car_induction_wiper;
        }

        public void setCar_induction_wiper(String car_induction_wiper) {
            this.car_induction_wiper = car_induction_wiper;
        }

        public String getCar_conditioner_control() {
            return car_conditioner_control;
        }

        public void setCar_conditioner_control(String car_conditioner_control) {
            this.car_conditioner_control = car_conditioner_control;
        }

        public String getCar_independent_conditioning() {
            return car_independent_conditioning;
        }

        public void setCar_independent_conditioning(String car_independent_conditioning) {
            this.car_independent_conditioning = car_independent_conditioning;
        }

        public String getCar_vent() {
            return car_vent;
        }

        public void setCar_vent(String car_vent) {
            this.car_vent = car_vent;
        }

        public String getCar_temperature() {
            return car_temperature;
        }

        public void setCar_temperature(String car_temperature) {
            this.car_temperature = car_temperature;
        }

        public String getCar_pollen() {
            return car_pollen;
        }

        public void setCar_pollen(String car_pollen) {
            this.car_pollen = car_pollen;
        }

        public String getCar_refrigerator() {
            return car_refrigerator;
        }

        public void setCar_refrigerator(String car_refrigerator) {
            this.car_refrigerator = car_refrigerator;
        }

        public String getCar_automatic_parking() {
            return car_automatic_parking;
        }

        public void setCar_automatic_parking(String car_automatic_parking) {
            this.car_automatic_parking = car_automatic_parking;
        }

        public String getCar_engine_start_stop() {
            return car_engine_start_stop;
        }

        public void setCar_engine_start_stop(String car_engine_start_stop) {
            this.car_engine_start_stop = car_engine_start_stop;
        }

        public String getCar_parallel_auxiliary() {
            return car_parallel_auxiliary;
        }

        public void setCar_parallel_auxiliary(String car_parallel_auxiliary) {
            this.car_parallel_auxiliary = car_parallel_auxiliary;
        }

        public String getCar_warning_system() {
            return car_warning_system;
        }

        public void setCar_warning_system(String car_warning_system) {
            this.car_warning_system = car_warning_system;
        }

        public String getCar_active_brake() {
            return car_active_brake;
        }

        public void setCar_active_brake(String car_active_brake) {
            this.car_active_brake = car_active_brake;
        }

        public String getCar_steering_system() {
            return car_steering_system;
        }

        public void setCar_steering_system(String car_steering_system) {
            this.car_steering_system = car_steering_system;
        }

        public String getCar_vision_system() {
            return car_vision_system;
        }

        public void setCar_vision_system(String car_vision_system) {
            this.car_vision_system = car_vision_system;
        }

        public String getCar_liquid_crystal() {
            return car_liquid_crystal;
        }

        public void setCar_liquid_crystal(String car_liquid_crystal) {
            this.car_liquid_crystal = car_liquid_crystal;
        }

        public String getCar_adaptable_cruise() {
            return car_adaptable_cruise;
        }

        public void setCar_adaptable_cruise(String car_adaptable_cruise) {
            this.car_adaptable_cruise = car_adaptable_cruise;
        }

        public String getCar_camera_panorama() {
            return car_camera_panorama;
        }

        public void setCar_camera_panorama(String car_camera_panorama) {
            this.car_camera_panorama = car_camera_panorama;
        }


        /**
         * Builds one line listing the fields in declaration order as name='value'. A null field
         * prints as 'null', which looks the same as a stored string "null". Quotes inside values
         * are not escaped: a value a'b prints as car_id='a'b', so the text cannot reliably be
         * split back into fields.
         */
        @Override
        public String toString() {
            // Each call builds a fresh, long string, so printing many beans in a loop allocates
            // heavily. The outer toString calls this whenever car_config is non-null.
            return "CarConfigBean{" +
                    "car_id='" + car_id + '\'' +
                    ", car_type='" + car_type + '\'' +
                    ", car_ckg='" + car_ckg + '\'' +
                    ", car_wheelbase='" + car_wheelbase + '\'' +
                    ", car_front_wheelbase='" + car_front_wheelbase + '\'' +
                    ", car_after_wheelbase='" + car_after_wheelbase + '\'' +
                    ", car_clearance='" + car_clearance + '\'' +
                    ", car_weight='" + car_weight + '\'' +
                    ", car_structure='" + car_structure + '\'' +
                    ", car_doornum='" + car_doornum + '\'' +
                    ", car_seatnum='" + car_seatnum + '\'' +
                    ", car_tank='" + car_tank + '\'' +
                    ", car_trunk='" + car_trunk + '\'' +
                    ", car_engine='" + car_engine + '\'' +
                    ", car_displacement='" + car_displacement + '\'' +
                    ", car_intake='" + car_intake + '\'' +
                    ", car_cylinder_array='" + car_cylinder_array + '\'' +
                    ", car_cylinders='" + car_cylinders + '\'' +
                    ", car_cylinder_valve='" + car_cylinder_valve + '\'' +
                    ", car_bore='" + car_bore + '\'' +
                    ", car_trip='" + car_trip + '\'' +
                    ", car_horsepower='" + car_horsepower + '\'' +
                    ", car_powerful='" + car_powerful + '\'' +
                    ", car_powerful_speed='" + car_powerful_speed + '\'' +
                    ", car_torque='" + car_torque + '\'' +
                    ", car_torque_speed='" + car_torque_speed + '\'' +
                    ", car_engine_tec='" + car_engine_tec + '\'' +
                    ", car_fuel='" + car_fuel + '\'' +
                    ", car_fuel_grade='" + car_fuel_grade + '\'' +
                    ", car_supply='" + car_supply + '\'' +
                    ", car_cylinder_head='" + car_cylinder_head + '\'' +
                    ", car_bodies='" + car_bodies + '\'' +
                    ", car_environment='" + car_environment + '\'' +
                    ", car_gearsnum='" + car_gearsnum + '\'' +
                    ", car_gearbox='" + car_gearbox + '\'' +
                    ", car_drive='" + car_drive + '\'' +
                    ", car_four_drive='" + car_four_drive + '\'' +
                    ", car_differential='" + car_differential + '\'' +
                    ", car_front_hung='" + car_front_hung + '\'' +
                    ", car_after_hung='" + car_after_hung + '\'' +
                    ", car_power='" + car_power + '\'' +
                    ", car_train='" + car_train + '\'' +
                    ", car_front_braking='" + car_front_braking + '\'' +
                    ", car_after_braking='" + car_after_braking + '\'' +
                    ", car_parking_braking='" + car_parking_braking + '\'' +
                    ", car_front_tyre='" + car_front_tyre + '\'' +
                    ", car_after_tyre='" + car_after_tyre + '\'' +
                    ", car_spare='" + car_spare + '\'' +
                    ", car_main_airbags='" + car_main_airbags + '\'' +
                    ", car_front_after_airbags='" + car_front_after_airbags + '\'' +
                    ", car_head_airbags='" + car_head_airbags + '\'' +
                    ", car_knee_airbags='" + car_knee_airbags + '\'' +
                    ", car_tire='" + car_tire + '\'' +
                    ", car_zero_tire='" + car_zero_tire + '\'' +
                    ", car_seatbelt='" + car_seatbelt + '\'' +
                    ", car_isofix='" + car_isofix + '\'' +
                    ", car_electronic='" + car_electronic + '\'' +
                    ", car_controls_lock='" + car_controls_lock + '\'' +
                    ", car_remote='" + car_remote + '\'' +
                    ", car_no_lock_start_system='" + car_no_lock_start_system + '\'' +
                    ", car_no_lock_entered_system='" + car_no_lock_entered_system + '\'' +
                    ", car_abs='" + car_abs + '\'' +
                    ", car_ebd='" + car_ebd + '\'' +
                    ", car_bea='" + car_bea + '\'' +
                    ", car_thrust='" + car_thrust + '\'' +
                    ", car_stability='" + car_stability + '\'' +
                    ", car_uphill='" + car_uphill + '\'' +
                    ", car_parking_accord='" + car_parking_accord + '\'' +
                    ", car_hdc='" + car_hdc + '\'' +
                    ", car_suspension='" + car_suspension + '\'' +
                    ", car_air_suspension='" + car_air_suspension + '\'' +
                    ", car_skylight_electric='" + car_skylight_electric + '\'' +
                    ", car_skylight_view='" + car_skylight_view + '\'' +
                    ", car_exercise='" + car_exercise + '\'' +
                    ", car_alloy_rim='" + car_alloy_rim + '\'' +
                    ", car_electric_suction='" + car_electric_suction + '\'' +
                    ", car_sideslip='" + car_sideslip + '\'' +
                    ", car_electric_trunk='" + car_electric_trunk + '\'' +
                    ", car_induced_trunk='" + car_induced_trunk + '\'' +
                    ", car_rackover='" + car_rackover + '\'' +
                    ", car_wheel_naughty='" + car_wheel_naughty + '\'' +
                    ", car_wheel='" + car_wheel + '\'' +
                    ", car_wheel_electric='" + car_wheel_electric + '\'' +
                    ", car_wheel_shift='" + car_wheel_shift + '\'' +
                    ", car_wheel_heating='" + car_wheel_heating + '\'' +
                    ", car_cruise_control='" + car_cruise_control + '\'' +
                    ", car_parking_radar='" + car_parking_radar + '\'' +
                    ", car_reversing_image='" + car_reversing_image + '\'' +
                    ", car_display='" + car_display + '\'' +
                    ", car_dashboard='" + car_dashboard + '\'' +
                    ", car_seat_material='" + car_seat_material + '\'' +
                    ", car_seat_height='" + car_seat_height + '\'' +
                    ", car_lumbar_support='" + car_lumbar_support + '\'' +
                    ", car_shoulder_support='" + car_shoulder_support + '\'' +
                    ", car_seat_electric='" + car_seat_electric + '\'' +
                    ", car_row_seat_electric='" + car_row_seat_electric + '\'' +
                    ", car_around_seat_heating='" + car_around_seat_heating + '\'' +
                    ", car_around_seat_aeration='" + car_around_seat_aeration + '\'' +
                    ", car_gps='" + car_gps + '\'' +
                    ", car_console_colour='" + car_console_colour + '\'' +
                    ", car_bluetooth='" + car_bluetooth + '\'' +
                    ", car_source='" + car_source + '\'' +
                    ", car_multimedia_system='" + car_multimedia_system + '\'' +
                    ", car_speaker='" + car_speaker + '\'' +
                    ", car_dipped_lights='" + car_dipped_lights + '\'' +
                    ", car_high_beam='" + car_high_beam + '\'' +
                    ", car_daytime_driving='" + car_daytime_driving + '\'' +
                    ", car_adaptable_dipped_lights='" + car_adaptable_dipped_lights + '\'' +
                    ", car_headlamp='" + car_headlamp + '\'' +
                    ", car_auxiliary_lamp='" + car_auxiliary_lamp + '\'' +
                    ", car_headlights='" + car_headlights + '\'' +
                    ", car_lamp_fog='" + car_lamp_fog + '\'' +
                    ", car_adjustable_headlights='" + car_adjustable_headlights + '\'' +
                    ", car_electric_window='" + car_electric_window + '\'' +
                    ", car_hand_function='" + car_hand_function + '\'' +
                    ", car_rearview_mirror='" + car_rearview_mirror + '\'' +
                    ", car_mirror_heating='" + car_mirror_heating + '\'' +
                    ", car_dazzling='" + car_dazzling + '\'' +
                    ", car_electric_folding='" + car_electric_folding + '\'' +
                    ", car_sun_visor='" + car_sun_visor + '\'' +
                    ", car_rear_Wiper='" + car_rear_Wiper + '\'' +
                    ", car_induction_wiper='" + car_induction_wiper + '\'' +
                    ", car_conditioner_control='" + car_conditioner_control + '\'' +
                    ", car_independent_conditioning='" + car_independent_conditioning + '\'' +
                    ", car_vent='" + car_vent + '\'' +
                    ", car_temperature='" + car_temperature + '\'' +
                    ", car_pollen='" + car_pollen + '\'' +
                    ", car_refrigerator='" + car_refrigerator + '\'' +
                    ", car_automatic_parking='" + car_automatic_parking + '\'' +
                    ", car_engine_start_stop='" + car_engine_start_stop + '\'' +
                    ", car_parallel_auxiliary='" + car_parallel_auxiliary + '\'' +
                    ", car_warning_system='" + car_warning_system + '\'' +
                    ", car_active_brake='" + car_active_brake + '\'' +
                    ", car_steering_system='" + car_steering_system + '\'' +
                    ", car_vision_system='" + car_vision_system + '\'' +
                    ", car_liquid_crystal='" + car_liquid_crystal + '\'' +
                    ", car_adaptable_cruise='" + car_adaptable_cruise + '\'' +
                    ", car_camera_panorama='" + car_camera_panorama + '\'' +
                    '}';
        }
    }

    /**
     * Prints the outer fields in declaration order and splices in the nested output without
     * quotes, for example HaoCarBean{p_id='5', ..., car_config=CarConfigBean{car_id='5', ...},
     * area_name_sp='...', car_environment='...'}.
     */
    @Override
    public String toString() {
        // When car_config is null, string concatenation prints car_config=null instead of
        // throwing, so this method works on a bean at any stage of filling.
        return "HaoCarBean{" +
                "p_id='" + p_id + '\'' +
                ", aid='" + aid + '\'' +
                ", cid='" + cid + '\'' +
                ", uid='" + uid + '\'' +
                ", p_title='" + p_title + '\'' +
                ", p_brand='" + p_brand + '\'' +
                ", p_subbrand='" + p_subbrand + '\'' +
                ", p_subsubbrand='" + p_subsubbrand + '\'' +
                ", p_name='" + p_name + '\'' +
                ", p_allname='" + p_allname + '\'' +
                ", p_color='" + p_color + '\'' +
                ", p_keyword='" + p_keyword + '\'' +
                ", p_details='" + p_details + '\'' +
                ", p_model='" + p_model + '\'' +
                ", p_qclx='" + p_qclx + '\'' +
                ", p_addtime='" + p_addtime + '\'' +
                ", p_pics='" + p_pics + '\'' +
                ", p_mainpic='" + p_mainpic + '\'' +
                ", p_hits='" + p_hits + '\'' +
                ", isshow='" + isshow + '\'' +
                ", issell='" + issell + '\'' +
                ", listtime='" + listtime + '\'' +
                ", dayprice='" + dayprice + '\'' +
                ", monthprice='" + monthprice + '\'' +
                ", isrent='" + isrent + '\'' +
                ", issprecom='" + issprecom + '\'' +
                ", isrecom='" + isrecom + '\'' +
                ", ishot='" + ishot + '\'' +
                ", p_username='" + p_username + '\'' +
                ", md='" + md + '\'' +
                ", is_delete='" + is_delete + '\'' +
                ", p_tel='" + p_tel + '\'' +
                ", car_config=" + car_config +
                ", area_name_sp='" + area_name_sp + '\'' +
                ", car_environment='" + car_environment + '\'' +
                '}';
    }
}
