/*
 * Builds one four-option addition question per generateQuestion call and leaves it in public
 * fields for the caller to read. generateQuestion draws two operands for the level and picks a
 * random slot AnsNo from 1 to 4 for the correct option. It then hands the operands to the matching
 * generateAns_For_Add_M helper, which fills Ans, AnsValue and txtQuestion. Levels "1" and "2" ask
 * for the sum; level "3" blanks one operand instead.
 */
package com.caldero.maths;

import android.util.Log;

import java.util.Random;

public class clsAdd {

	public String Level;
	public int QuestionNo = 0;
	public int TotalQuestions = 15;

	String txtQuestion;
	Random rn = new Random();
	/**
	 * Options in display order, with the correct value at index AnsNo - 1; this same array object
	 * is refilled on every call, so a reference held by a caller sees each new question.
	 */
	public int[] Ans = new int[4];
	public int AnsNo;
	public String AnsValue;

	public int Value1, Value2;

	/** Generate add question */
	public void generateQuestion(String _Level) {
		
		Level = _Level;
		
		QuestionNo = QuestionNo + 1;

		// Questions
		if (Level.equals("1")) {
			// nextInt(9) + 1 yields 1 to 9, so sums run 2 to 18, the ceiling that the level "1"
			// option ranges in the helpers are built on.
			Value1 = rn.nextInt(9) + 1;
			Value2 = rn.nextInt(9) + 1;

			AnsValue= Integer.toString(Value1 + Value2);

		}

		if (Level.equals("2")) {
			// 10 to 20 each, so sums run 20 to 40 and stay below the 45 used by the level "2"
			// option ranges.
			Value1 = rn.nextInt(11) + 10;
			Value2 = rn.nextInt(11) + 10;

			AnsValue=Integer.toString(Value1 + Value2);
		}

		if (Level.contains("3")) {
			Value1 = rn.nextInt(9) + 1;
			Value2 = rn.nextInt(9) + 1;

			AnsValue=Integer.toString(Value1) ;

            txtQuestion ="? + "+Integer.toString(Value2)+" = "+Integer.toString(Value1+Value2);
		}

		AnsNo = rn.nextInt(4) + 1;

        Log.e("Answer", ""+AnsNo);
		if (AnsNo == 1) {
			generateAns_For_Add_M1(Value1, Value2);
		}

		if (AnsNo == 2) {
			generateAns_For_Add_M2(Value1, Value2);
		}

		if (AnsNo == 3) {
			generateAns_For_Add_M3(Value1, Value2);
		}

		if (AnsNo == 4) {
			generateAns_For_Add_M4(Value1, Value2);
		}

		// A wrong option that another option shows too is raised until it stands alone, so no
		// number, and above all not the answer, is offered twice.
		for (int i = 0; i < 4; i++)
			while (i != AnsNo - 1 && (Ans[i] == Ans[(i + 1) % 4] || Ans[i] == Ans[(i + 2) % 4]
					|| Ans[i] == Ans[(i + 3) % 4]))
				Ans[i]++;

	}

	/** Generate option list for answer M1 i.e answer-Q1-Q2-Q3 */
	void generateAns_For_Add_M1(int V1, int V2) {
		txtQuestion = V1 + " + " + V2;

		AnsValue=Integer.toString(V1+V2);
		int QestAns = (V1 + V2);

		Random r = new Random();

		if (Level.contains("1")) {

			Ans[0] = (V1 + V2);

			// A wrong option above the sum: nextInt(20 - sum) + sum + 2 spans sum + 2 to 21, so
			// with 3 + 4 = 7 it falls in 9 to 21.
			Ans[1] = r.nextInt((18 - QestAns) + 2) + QestAns + 2;

			// Always below the sum, from 1 to sum - 1; operands of at least 1 keep the bound
			// passed to nextInt at 1 or more.
			Ans[2] = r.nextInt(QestAns - 1) + 1;

			Ans[3] = r.nextInt((18 - QestAns) + 1) + QestAns + 1;

			// Ans[3] spans sum + 1 to 19, so on a clash with Ans[1] it drops to sum + 1, which
			// Ans[1] (at least sum + 2) can never equal.
			if (Ans[1] == Ans[3])
				Ans[3] = V1 + V2 + 1;

			txtQuestion = Integer.toString(V1) + " + " + Integer.toString(V2) + " = ?";

		}

		if (Level.contains("2")) {

			Ans[0] = (V1 + V2);

			Ans[1] = r.nextInt((45 - QestAns) + 2) + QestAns + 2;

			Ans[2] = r.nextInt(QestAns - 1) + 1;

			Ans[3] = r.nextInt((45 - QestAns) + 1) + QestAns + 1;

			if (Ans[1] == Ans[3])
				Ans[3] = V1 + V2 + 1;

			txtQuestion = Integer.toString(V1) + " + " + Integer.toString(V2) + " = ?";

		}

		if (Level.contains("3")) {

			// Level 3 in M1 blanks Value1: the options are Value1, the sum minus 1, a random 1 to
			// 8, and a value from Value1 + 1 to 10.
			Ans[0] = (V1);

			Ans[1] = (V1 + V2 - 1);

			Ans[2] = r.nextInt(8) + 1;

			Ans[3] = r.nextInt((9 - V1) + 1) + V1 + 1;

			AnsValue=Integer.toString(V1);

			if (Ans[1] == Ans[3])
				Ans[3] = V1 + V2 + 1;


            txtQuestion ="? + "+V2+" = "+Integer.toString(V1 + V2);

		}

	}

	/** Generate option list for answer M2 i.e Q1-answer-Q2-Q3 */
	void generateAns_For_Add_M2(int V1, int V2) {
		
		int  QestAns = (V1 + V2);

		AnsValue=Integer.toString(V1+V2);
		
		

		Random r = new Random();

		if (Level.contains("1")) {

			Ans[1] = (V1 + V2);

			Ans[3] = r.nextInt((18 - QestAns) + 2) + QestAns + 2;

			Ans[0] = r.nextInt(QestAns - 1) + 1;

			Ans[2] = r.nextInt((18 - QestAns) + 1) + QestAns + 1;

			if (Ans[3] == Ans[2])
				Ans[2] = V1 + V2 + 1;

			txtQuestion = Integer.toString(V1) + " + " + Integer.toString(V2) + " = ?";

		}

		if (Level.contains("2")) {

			Ans[1] = (V1 + V2);

			Ans[3] = r.nextInt((45 - QestAns) + 2) + QestAns + 2;

			Ans[0] = r.nextInt(QestAns - 1) + 1;

			Ans[2] = r.nextInt((45 - QestAns) + 1) + QestAns + 1;

			if (Ans[3] == Ans[2])
				Ans[2] = V1 + V2 + 1;

			txtQuestion = Integer.toString(V1) + " + " + Integer.toString(V2) + " = ?";

		}

		if (Level.contains("3")) {

			// Level 3 here blanks Value2; for example 4 + ? = 9 offers 8, 5, 10, 6.
			Ans[0] = (V1 + V2 - 1);

			Ans[1] = V2;

			Ans[2] = V1 + V2 + 1;

			Ans[3] = V2 + 1;

			AnsValue=Integer.toString(V2);
			
			if (Ans[1] == Ans[3])
				Ans[3] = V1 + V2 + 1;

			txtQuestion = V1 + " + "+ "? = "+ Integer.toString(V1 + V2);

		}

	}

	/** Generate option list for answer M3 i.e Q1-Q2-answer-Q3 */
	void generateAns_For_Add_M3(int V1, int V2) {

		int  QestAns = (V1 + V2);

		AnsValue=Integer.toString(V1+V2);
		
		Random r = new Random();

		if (Level.contains("1")) {

			Ans[2] = (V1 + V2);

			Ans[1] = r.nextInt((18 - QestAns) + 2) + QestAns + 2;

			Ans[0] = r.nextInt(QestAns - 1) + 1;

			Ans[3] = r.nextInt((18 - QestAns) + 1) + QestAns + 1;

			if (Ans[1] == Ans[3])
				Ans[3] = V1 + V2 + 1;

			txtQuestion = Integer.toString(V1) + " + " + Integer.toString(V2) + " = ?";

		}

		if (Level.contains("2")) {

			Ans[2] = (V1 + V2);

			Ans[1] = r.nextInt((45 - QestAns) + 2) + QestAns + 2;

			Ans[0] = r.nextInt(QestAns - 1) + 1;

			Ans[3] = r.nextInt((45 - QestAns) + 1) + QestAns + 1;

			if (Ans[1] == Ans[3])
				Ans[3] = V1 + V2 + 1;

			txtQuestion = Integer.toString(V1) + " + " + Integer.toString(V2) + " = ?";

		}

		// Level 3 blanks Value2 here too, but the last option is random from Value1 + 1 to 10
		// instead of Value2 + 1.
		if (Level.contains("3")) {

			Ans[0] = (V1 + V2 - 1);

			Ans[1] = V1 + V2 + 1;

			Ans[2] = V2;

			

			txtQuestion = V1 + " + "+ "? = "+ Integer.toString(V1 + V2);

			AnsValue=Integer.toString(V2);
			
			Ans[3] = r.nextInt((9 - V1) + 1) + V1 + 1;

			if (Ans[1] == Ans[3])
				Ans[3] = V1 + V2 + 1;
			

		}

	}

	/** Generate option list for answer M4 i.e Q1-Q2-Q3-answer */
	void generateAns_For_Add_M4(int V1, int V2) {
		int QestAns = (V1 + V2);

		AnsValue=Integer.toString(V1+V2);
		Random r = new Random();

		if (Level.contains("1")) {

			// Levels 1 and 2 in M4 use no randomness: the options read sum + 3, sum + 2, sum + 1,
			// sum, for example 12, 11, 10, 9 for 4 + 5.
			Ans[3] = (V1 + V2);

			Ans[2] = (V1 + V2 + 1);

			Ans[1] = (V1 + V2 + 2);

			Ans[0] = (V1 + V2 + 3);

			
			
			txtQuestion = Integer.toString(V1) + " + " + Integer.toString(V2) + " = ?";

		}

		if (Level.contains("2")) {

			Ans[3] = (V1 + V2);

			Ans[2] = (V1 + V2 + 1);

			Ans[1] = (V1 + V2 + 2);

			Ans[0] = (V1 + V2 + 3);

			
			txtQuestion = Integer.toString(V1) + " + " + Integer.toString(V2) + " = ?";

		}

		if (Level.contains("3")) {

			Ans[0] = (V1 + V2 - 1);

			Ans[1] = V1 + V2 + 1;

			Ans[2] = V1 + 1;

			

			AnsValue=Integer.toString(V1);
			
			Ans[3] = V1;

			txtQuestion = "? + " + V2 + " = " + Integer.toString(V1 + V2);
			
			

		}

	}

}
