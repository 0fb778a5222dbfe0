package ru.bellato.quiz;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class attr {
	}
	public static final class drawable {
		public static final int button=0x7f020000;
		public static final int button_default=0x7f020001;
		public static final int button_pressed=0x7f020002;
		public static final int close=0x7f020003;
		public static final int correct=0x7f020004;
		public static final int droid=0x7f020005;
		public static final int empty_back=0x7f020006;
		public static final int icon=0x7f020007;
		public static final int incorrect=0x7f020008;
		public static final int lvl_0_0_e=0x7f020009;
		public static final int lvl_0_0_g=0x7f02000a;
		public static final int lvl_0_1_e=0x7f02000b;
		public static final int lvl_0_1_g=0x7f02000c;
		public static final int lvl_0_2_e=0x7f02000d;
		public static final int lvl_0_2_g=0x7f02000e;
		public static final int lvl_0_3_e=0x7f02000f;
		public static final int lvl_0_3_g=0x7f020010;
		public static final int lvl_0_4_e=0x7f020011;
		public static final int lvl_0_4_g=0x7f020012;
		public static final int lvl_0_5_e=0x7f020013;
		public static final int lvl_0_5_g=0x7f020014;
		public static final int lvl_0_6_e=0x7f020015;
		public static final int lvl_0_6_g=0x7f020016;
		public static final int lvl_0_7_e=0x7f020017;
		public static final int lvl_0_7_g=0x7f020018;
		public static final int lvl_0_8_e=0x7f020019;
		public static final int lvl_0_8_g=0x7f02001a;
		public static final int lvl_0_9_e=0x7f02001b;
		public static final int lvl_0_9_g=0x7f02001c;
		public static final int lvl_1_0_e=0x7f02001d;
		public static final int lvl_1_0_g=0x7f02001e;
		public static final int lvl_1_1_e=0x7f02001f;
		public static final int lvl_1_1_g=0x7f020020;
		public static final int lvl_1_2_e=0x7f020021;
		public static final int lvl_1_2_g=0x7f020022;
		public static final int lvl_1_3_e=0x7f020023;
		public static final int lvl_1_3_g=0x7f020024;
		public static final int lvl_1_4_e=0x7f020025;
		public static final int lvl_1_4_g=0x7f020026;
		public static final int lvl_1_5_e=0x7f020027;
		public static final int lvl_1_5_g=0x7f020028;
		public static final int lvl_1_6_e=0x7f020029;
		public static final int lvl_1_6_g=0x7f02002a;
		public static final int lvl_1_7_e=0x7f02002b;
		public static final int lvl_1_7_g=0x7f02002c;
		public static final int lvl_1_8_e=0x7f02002d;
		public static final int lvl_1_8_g=0x7f02002e;
		public static final int lvl_1_9_e=0x7f02002f;
		public static final int lvl_1_9_g=0x7f020030;
		public static final int lvl_2_0_e=0x7f020031;
		public static final int lvl_2_0_g=0x7f020032;
		public static final int lvl_2_1_e=0x7f020033;
		public static final int lvl_2_1_g=0x7f020034;
		public static final int lvl_2_2_e=0x7f020035;
		public static final int lvl_2_2_g=0x7f020036;
		public static final int lvl_2_3_e=0x7f020037;
		public static final int lvl_2_3_g=0x7f020038;
		public static final int lvl_2_4_e=0x7f020039;
		public static final int lvl_2_4_g=0x7f02003a;
		public static final int lvl_2_5_e=0x7f02003b;
		public static final int lvl_2_5_g=0x7f02003c;
		public static final int lvl_2_6_e=0x7f02003d;
		public static final int lvl_2_6_g=0x7f02003e;
		public static final int lvl_2_7_e=0x7f02003f;
		public static final int lvl_2_7_g=0x7f020040;
		public static final int lvl_2_8_e=0x7f020041;
		public static final int lvl_2_8_g=0x7f020042;
		public static final int lvl_2_9_e=0x7f020043;
		public static final int lvl_2_9_g=0x7f020044;
		public static final int lvl_3_0_e=0x7f020045;
		public static final int lvl_3_0_g=0x7f020046;
		public static final int lvl_3_1_e=0x7f020047;
		public static final int lvl_3_1_g=0x7f020048;
		public static final int lvl_3_2_e=0x7f020049;
		public static final int lvl_3_2_g=0x7f02004a;
		public static final int lvl_3_3_e=0x7f02004b;
		public static final int lvl_3_3_g=0x7f02004c;
		public static final int lvl_3_4_e=0x7f02004d;
		public static final int lvl_3_4_g=0x7f02004e;
		public static final int lvl_3_5_e=0x7f02004f;
		public static final int lvl_3_5_g=0x7f020050;
		public static final int lvl_3_6_e=0x7f020051;
		public static final int lvl_3_6_g=0x7f020052;
		public static final int lvl_3_7_e=0x7f020053;
		public static final int lvl_3_7_g=0x7f020054;
		public static final int lvl_3_8_e=0x7f020055;
		public static final int lvl_3_8_g=0x7f020056;
		public static final int lvl_3_9_e=0x7f020057;
		public static final int lvl_3_9_g=0x7f020058;
		public static final int menu_back=0x7f020059;
		public static final int tutorial=0x7f02005a;
		public static final int win_back=0x7f02005b;
	}
	public static final class id {
		public static final int adContainer1=0x7f070008;
		public static final int back=0x7f070017;
		public static final int check=0x7f070003;
		public static final int evil=0x7f070005;
		public static final int exit=0x7f07000b;
		public static final int good=0x7f070006;
		public static final int input=0x7f070002;
		public static final int level_0=0x7f07000f;
		public static final int level_1=0x7f070010;
		public static final int level_2=0x7f070011;
		public static final int level_3=0x7f070012;
		public static final int next=0x7f070004;
		public static final int parent=0x7f07000d;
		public static final int select_title=0x7f07000e;
		public static final int start=0x7f070009;
		public static final int title_1=0x7f070000;
		public static final int title_2=0x7f070001;
		public static final int total_score=0x7f07000c;
		public static final int tutorial=0x7f07000a;
		public static final int vote1=0x7f070013;
		public static final int voteCancel=0x7f070015;
		public static final int voteOk=0x7f070014;
		public static final int vs=0x7f070007;
		public static final int win_title=0x7f070016;
	}
	public static final class layout {
		public static final int game=0x7f030000;
		public static final int menu=0x7f030001;
		public static final int select=0x7f030002;
		public static final int tutorial=0x7f030003;
		public static final int vote=0x7f030004;
		public static final int win=0x7f030005;
	}
	public static final class raw {
		public static final int correct=0x7f050000;
		public static final int push=0x7f050001;
		public static final int win=0x7f050002;
		public static final int wrong=0x7f050003;
	}
	public static final class string {
		public static final int answer=0x7f06000c;
		public static final int app_name=0x7f060000;
		public static final int back=0x7f060010;
		public static final int check=0x7f06000b;
		public static final int correct=0x7f06000d;
		public static final int exit=0x7f060008;
		public static final int incorrect=0x7f06000e;
		public static final int next=0x7f06000a;
		public static final int select=0x7f060005;
		public static final int start=0x7f060006;
		public static final int total_score=0x7f060009;
		public static final int tutorial=0x7f060007;
		public static final int vote1=0x7f060002;
		public static final int voteCancel=0x7f060004;
		public static final int voteOk=0x7f060003;
		public static final int voteTitle=0x7f060001;
		public static final int win_title=0x7f06000f;
	}
	public static final class xml {
		public static final int lvl_0=0x7f040000;
		public static final int lvl_1=0x7f040001;
		public static final int lvl_2=0x7f040002;
		public static final int lvl_3=0x7f040003;
	}
}
